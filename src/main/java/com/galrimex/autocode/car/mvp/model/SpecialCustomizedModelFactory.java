package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

/**
 * Builds a new SpecialCustomizedModel on every get(); nothing is cached.
 */
public final class SpecialCustomizedModelFactory implements a.a.b {
  private final javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public SpecialCustomizedModelFactory(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public SpecialCustomizedModel get() {
    // Constructor takes only the repository manager; gson and application are assigned afterwards,
    // so the instance is incomplete until both inject calls below have run.
    SpecialCustomizedModel instance = new SpecialCustomizedModel(repositoryManagerProvider.b());
    SpecialCustomizedMembersInjector.injectGson(instance, gsonProvider.b());
    SpecialCustomizedMembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }

  public static SpecialCustomizedModelFactory create(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    return new SpecialCustomizedModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
