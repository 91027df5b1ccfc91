/*
 * Static setters that put Gson and Application directly into a LookCarOrderByStatusModel's fields,
 * used by its factory once the model exists.
 */
package com.galrimex.autocode.order.mvp.model;

import android.app.Application;

public final class LookCarOrderByStatusModelMembersInjector {

  public static void injectGson(LookCarOrderByStatusModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LookCarOrderByStatusModel instance, Application application) {
    instance.application = application;
  }
}
