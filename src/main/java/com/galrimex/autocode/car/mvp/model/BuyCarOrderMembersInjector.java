/*
 * Static setters that write a Gson and an Application straight into a BuyCarOrderModel's gson and
 * mApplication fields after it is constructed.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class BuyCarOrderMembersInjector {
  public static void injectGson(BuyCarOrderModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BuyCarOrderModel instance, Application application) {
    instance.mApplication = application;
  }
}
