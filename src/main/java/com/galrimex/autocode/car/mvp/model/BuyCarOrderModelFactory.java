package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

/**
 * Builds a new BuyCarOrderModel on every get(); nothing is cached.
 */
public final class BuyCarOrderModelFactory implements a.a.b {
  private final javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public BuyCarOrderModelFactory(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public BuyCarOrderModel get() {
    // Constructor takes the repository manager first; gson and application are set afterwards and
    // stay unset until the two inject calls below run.
    BuyCarOrderModel instance = new BuyCarOrderModel(repositoryManagerProvider.b());
    BuyCarOrderMembersInjector.injectGson(instance, gsonProvider.b());
    BuyCarOrderMembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }

  public static BuyCarOrderModelFactory create(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    return new BuyCarOrderModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
