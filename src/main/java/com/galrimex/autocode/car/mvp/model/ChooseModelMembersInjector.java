/*
 * Static helpers that assign a Gson to a ChooseModelModel's mGson and an Application to its
 * mApplication, bypassing any constructor.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class ChooseModelMembersInjector {
  public static void injectGson(ChooseModelModel instance, com.google.gson.Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(ChooseModelModel instance, Application application) {
    instance.mApplication = application;
  }
}
