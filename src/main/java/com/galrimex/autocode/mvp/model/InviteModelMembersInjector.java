package com.galrimex.autocode.mvp.model;

import android.app.Application;

public final class InviteModelMembersInjector implements a.b<InviteModel> {
  public static void injectGson(InviteModel instance, com.google.gson.e gson) {
    instance.gson = gson;
  }

  public static void injectApplication(InviteModel instance, Application application) {
    instance.application = application;
  }
}
