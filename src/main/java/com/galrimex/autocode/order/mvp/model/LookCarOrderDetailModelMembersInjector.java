/*
 * Static setters assigning Gson and Application straight to a LookCarOrderDetailModel's fields,
 * called by its factory after construction.
 */
package com.galrimex.autocode.order.mvp.model;

import android.app.Application;

public final class LookCarOrderDetailModelMembersInjector {

  public static void injectGson(LookCarOrderDetailModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LookCarOrderDetailModel instance, Application application) {
    instance.application = application;
  }
}
