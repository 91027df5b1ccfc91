/*
 * Assigns gson and application directly on a LoginModel that is already built, as the factory does
 * after construction.
 */
package com.galrimex.autocode.mvp.model;

import android.app.Application;

public final class LoginModelMembersInjector {
  public static void injectGson(LoginModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LoginModel instance, Application application) {
    instance.application = application;
  }
}
