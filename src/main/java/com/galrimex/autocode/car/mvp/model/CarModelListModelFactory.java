/*
 * Dagger calls get() whenever a CarModelListModel is needed. The repository manager reaches the
 * model through its constructor, and every call creates a new instance and queries all three
 * providers afresh.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

/**
 * Builds a CarModelListModel and fills its Gson and Application fields.
 */
public final class CarModelListModelFactory implements dagger.internal.Factory<CarModelListModel> {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Stores the providers only; none is invoked here.
   */
  public CarModelListModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CarModelListModel get() {
    // Construction comes first and the field writes come after, so CarModelListModel's constructor
    // and initialisers run before gson and application hold values.
    CarModelListModel instance = new CarModelListModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Same as the constructor; the providers are kept, not invoked.
   */
  public static CarModelListModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new CarModelListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
