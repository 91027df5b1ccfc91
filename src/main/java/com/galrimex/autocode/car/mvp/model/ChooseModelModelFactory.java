package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

/**
 * Builds a new ChooseModelModel on every get(); nothing is cached.
 */
public final class ChooseModelModelFactory implements a.a.b {
  private final javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public ChooseModelModelFactory(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public ChooseModelModel get() {
    // Constructor takes only the repository manager; gson and application are set afterwards, so
    // the instance is incomplete until both inject calls have run.
    ChooseModelModel instance = new ChooseModelModel(repositoryManagerProvider.b());
    ChooseModelMembersInjector.injectGson(instance, gsonProvider.b());
    ChooseModelMembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }

  public static ChooseModelModelFactory create(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    return new ChooseModelModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
