/*
 * Static setters that write Gson and Application into a LookCarOrderModel's fields, used by its
 * factory after construction.
 */
package com.galrimex.autocode.order.mvp.model;

import android.app.Application;

public final class LookCarOrderModelMembersInjector {

  public static void injectGson(LookCarOrderModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LookCarOrderModel instance, Application application) {
    instance.application = application;
  }
}
