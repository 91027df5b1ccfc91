/*
 * Returns a freshly built StoreDetailModel from every get(): the constructor receives the
 * repository manager, then StoreDetailMembersInjector sets the Gson and Application fields.
 * Providers are stored untouched and queried only inside get(), so this factory shares no model
 * between calls.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class StoreDetailModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public StoreDetailModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public StoreDetailModel get() {
    StoreDetailModel instance = new StoreDetailModel(repositoryManagerProvider.get());
    // These run after the constructor, so the injected Gson and Application are unavailable to
    // constructor code and exist on the model only from here on.
    StoreDetailMembersInjector.injectGson(instance, gsonProvider.get());
    StoreDetailMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static StoreDetailModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new StoreDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
