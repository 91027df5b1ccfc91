/*
 * Creates a new BuyCarOrderModel on every get() and never reuses one. The repository manager from
 * its provider goes to the constructor, then the Gson and the Application are written into fields
 * through BuyCarOrderMembersInjector. The three providers are stored as given and are only queried
 * inside get().
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class BuyCarOrderModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public BuyCarOrderModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public BuyCarOrderModel get() {
    BuyCarOrderModel instance = new BuyCarOrderModel(repositoryManagerProvider.get());
    // These assignments follow the constructor call, so code running inside BuyCarOrderModel's
    // constructor cannot see the Gson or Application this factory supplies.
    BuyCarOrderMembersInjector.injectGson(instance, gsonProvider.get());
    BuyCarOrderMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BuyCarOrderModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new BuyCarOrderModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
