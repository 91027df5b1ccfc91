package com.galrimex.autocode.mvp.model;

import android.app.Application;

public final class ActivitiesModelFactory implements a.a.b {
  private final javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider;
  private final javax.a.a_2<com.google.gson.e> gsonProvider;
  private final javax.a.a_2<Application> applicationProvider;

  public ActivitiesModelFactory(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public ActivitiesModel get() {
    ActivitiesModel instance = new ActivitiesModel(repositoryManagerProvider.b());
    ActivitiesModelMembersInjector.injectGson(instance, gsonProvider.b());
    ActivitiesModelMembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }

  public static ActivitiesModelFactory create(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    return new ActivitiesModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
