/*
 * Sets gson and application directly on a MineModel that is already built, as the factory's get()
 * does.
 */
package com.galrimex.autocode.mvp.model;

import android.app.Application;

public final class MineModelMembersInjector {
  public static void injectGson(MineModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MineModel instance, Application application) {
    instance.application = application;
  }
}
