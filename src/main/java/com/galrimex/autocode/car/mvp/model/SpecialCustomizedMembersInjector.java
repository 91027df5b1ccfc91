/*
 * SpecialCustomizedModel injection helpers: injectGson writes mGson and injectApplication writes
 * mApplication directly on the instance passed in.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class SpecialCustomizedMembersInjector {
  public static void injectGson(SpecialCustomizedModel instance, com.google.gson.Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(SpecialCustomizedModel instance, Application application) {
    instance.mApplication = application;
  }
}
