package com.galrimex.autocode.mvp.model;

import android.app.Application;

public final class HomeChildModelMembersInjector implements a.b<HomeChildModel> {
  public static void injectGson(HomeChildModel instance, com.google.gson.e gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HomeChildModel instance, Application application) {
    instance.application = application;
  }
}
