/*
 * Static field setters for StoreDetailModel: the Gson goes into mGson and the Application into
 * mApplication.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class StoreDetailMembersInjector {
  public static void injectGson(StoreDetailModel instance, com.google.gson.Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(StoreDetailModel instance, Application application) {
    instance.mApplication = application;
  }
}
