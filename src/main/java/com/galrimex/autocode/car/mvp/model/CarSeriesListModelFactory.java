/*
 * Builds a CarSeriesListModel around the repository manager, then writes Gson and the Application
 * into its gson and application fields. Each get() produces a separate model and queries each
 * provider again.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class CarSeriesListModelFactory implements dagger.internal.Factory<CarSeriesListModel> {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Keeps the three providers; none is called until get().
   */
  public CarSeriesListModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CarSeriesListModel get() {
    // The fields below are written after the constructor has run, so the model's constructor and
    // initialisers cannot yet use gson or application.
    CarSeriesListModel instance = new CarSeriesListModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static CarSeriesListModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new CarSeriesListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
