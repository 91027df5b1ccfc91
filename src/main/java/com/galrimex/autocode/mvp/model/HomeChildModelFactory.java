package com.galrimex.autocode.mvp.model;

import android.app.Application;

public final class HomeChildModelFactory implements a.a.b {
  private final javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider;
  private final javax.a.a_2<com.google.gson.e> gsonProvider;
  private final javax.a.a_2<Application> applicationProvider;

  public HomeChildModelFactory(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public HomeChildModel get() {
    HomeChildModel instance = new HomeChildModel(repositoryManagerProvider.b());
    HomeChildModelMembersInjector.injectGson(instance, gsonProvider.b());
    HomeChildModelMembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }

  public static HomeChildModelFactory create(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    return new HomeChildModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
