/*
 * Dagger calls get() for each ChooseCarModel it needs. The repository manager goes in through the
 * constructor, after which the mGson and mApplication fields are written; every call builds a
 * separate model and asks each provider again.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

/**
 * Builds a ChooseCarModel and fills its Gson and Application fields.
 */
public final class ChooseCarModelFactory implements dagger.internal.Factory<ChooseCarModel> {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Only stores the providers; values are fetched per get().
   */
  public ChooseCarModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChooseCarModel get() {
    // Construction precedes the field writes below, so mGson and mApplication are still unset
    // while the ChooseCarModel constructor runs.
    ChooseCarModel instance = new ChooseCarModel(repositoryManagerProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ChooseCarModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new ChooseCarModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
