/*
 * Dagger calls get() for each ChooseCarByBrandModel it needs. The repository manager is the
 * constructor argument; Gson and the Application go into the mGson and mApplication fields, and
 * each provider is asked again on every call.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

/**
 * Builds a ChooseCarByBrandModel and fills its Gson and Application fields.
 */
public final class ChooseCarByBrandModelFactory implements dagger.internal.Factory<ChooseCarByBrandModel> {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling them.
   */
  public ChooseCarByBrandModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChooseCarByBrandModel get() {
    // Field injection follows construction, so the ChooseCarByBrandModel constructor and
    // initialisers run while mGson and mApplication are still unset.
    ChooseCarByBrandModel instance = new ChooseCarByBrandModel(repositoryManagerProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  /**
   * Same as the constructor; each call returns a new factory.
   */
  public static ChooseCarByBrandModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new ChooseCarByBrandModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
