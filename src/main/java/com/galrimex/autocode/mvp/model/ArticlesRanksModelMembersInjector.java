package com.galrimex.autocode.mvp.model;

import android.app.Application;

public final class ArticlesRanksModelMembersInjector implements a.b<ArticlesRanksModel> {
  public static void injectGson(ArticlesRanksModel instance, com.google.gson.e gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ArticlesRanksModel instance, Application application) {
    instance.application = application;
  }
}
