package com.galrimex.autocode.mvp.model;

import android.app.Application;

public final class MineModelFactory implements a.a.b {
  private final javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider;
  private final javax.a.a_2<com.google.gson.e> gsonProvider;
  private final javax.a.a_2<Application> applicationProvider;

  public MineModelFactory(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public MineModel get() {
    MineModel instance = new MineModel(repositoryManagerProvider.b());
    MineModelMembersInjector.injectGson(instance, gsonProvider.b());
    MineModelMembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }

  public static MineModelFactory create(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    return new MineModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
