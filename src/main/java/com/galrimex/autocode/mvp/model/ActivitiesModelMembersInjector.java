/*
 * Sets ActivitiesModel's gson and application fields directly on an instance that is already
 * built, as the factory's get() does.
 */
package com.galrimex.autocode.mvp.model;

import android.app.Application;

public final class ActivitiesModelMembersInjector {
  public static void injectGson(ActivitiesModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ActivitiesModel instance, Application application) {
    instance.application = application;
  }
}
