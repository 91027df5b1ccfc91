/*
 * Supplies Dagger with a new CarSeriesModel on each get(): the repository manager goes to the
 * constructor, and Gson and the Application fill the gson and mApplication fields afterwards. No
 * instance is reused by this factory.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class CarSeriesModelFactory implements dagger.internal.Factory<CarSeriesModel> {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Stores the providers; their values are fetched per get().
   */
  public CarSeriesModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CarSeriesModel get() {
    // The constructor finishes before the two field writes, so gson and mApplication are still
    // unset inside it.
    CarSeriesModel instance = new CarSeriesModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static CarSeriesModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new CarSeriesModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
