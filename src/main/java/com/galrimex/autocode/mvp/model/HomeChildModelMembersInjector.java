/*
 * Assigns gson and application directly on a HomeChildModel that is already built, as the factory
 * does after construction.
 */
package com.galrimex.autocode.mvp.model;

import android.app.Application;

public final class HomeChildModelMembersInjector {
  public static void injectGson(HomeChildModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HomeChildModel instance, Application application) {
    instance.application = application;
  }
}
