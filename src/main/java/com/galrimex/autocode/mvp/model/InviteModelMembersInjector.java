/*
 * Sets gson and application directly on an InviteModel that is already built; the factory's get()
 * calls both.
 */
package com.galrimex.autocode.mvp.model;

import android.app.Application;

public final class InviteModelMembersInjector {
  public static void injectGson(InviteModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(InviteModel instance, Application application) {
    instance.application = application;
  }
}
