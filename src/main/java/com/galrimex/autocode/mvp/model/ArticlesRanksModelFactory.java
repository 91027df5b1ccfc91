package com.galrimex.autocode.mvp.model;

import android.app.Application;

public final class ArticlesRanksModelFactory implements a.a.b {
  private final javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider;
  private final javax.a.a_2<com.google.gson.e> gsonProvider;
  private final javax.a.a_2<Application> applicationProvider;

  public ArticlesRanksModelFactory(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public ArticlesRanksModel get() {
    ArticlesRanksModel instance = new ArticlesRanksModel(repositoryManagerProvider.b());
    ArticlesRanksModelMembersInjector.injectGson(instance, gsonProvider.b());
    ArticlesRanksModelMembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }

  public static ArticlesRanksModelFactory create(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    return new ArticlesRanksModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
