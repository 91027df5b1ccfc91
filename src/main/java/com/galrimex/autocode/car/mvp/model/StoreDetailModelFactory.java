package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

/**
 * Builds a new StoreDetailModel on every get(); nothing is cached.
 */
public final class StoreDetailModelFactory implements a.a.b {
  private final javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public StoreDetailModelFactory(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public StoreDetailModel get() {
    // Constructor takes only the repository manager; gson and application are set afterwards, so
    // the instance is incomplete until both inject calls have run.
    StoreDetailModel instance = new StoreDetailModel(repositoryManagerProvider.b());
    StoreDetailMembersInjector.injectGson(instance, gsonProvider.b());
    StoreDetailMembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }

  public static StoreDetailModelFactory create(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    return new StoreDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
