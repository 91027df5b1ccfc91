package com.galrimex.autocode.mvp.model;

import android.app.Application;

public final class LoginModelMembersInjector implements a.b<LoginModel> {
  public static void injectGson(LoginModel instance, com.google.gson.e gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LoginModel instance, Application application) {
    instance.application = application;
  }
}
