package com.galrimex.autocode.mvp.model;

import android.app.Application;

public final class InviteModelFactory implements a.a.b {
  private final javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider;
  private final javax.a.a_2<com.google.gson.e> gsonProvider;
  private final javax.a.a_2<Application> applicationProvider;

  public InviteModelFactory(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public InviteModel get() {
    InviteModel instance = new InviteModel(repositoryManagerProvider.b());
    InviteModelMembersInjector.injectGson(instance, gsonProvider.b());
    InviteModelMembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }

  public static InviteModelFactory create(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    return new InviteModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
