/*
 * Builds a CarCollectListModel for Dagger in two steps: the repository manager goes into the
 * constructor, then Gson and the Application are written into the model's fields. Each get() makes
 * a new model and asks every provider again, so this factory caches nothing.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class CarCollectListModelFactory implements dagger.internal.Factory<CarCollectListModel> {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public CarCollectListModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CarCollectListModel get() {
    // Gson and the Application are set only after the constructor returns, so the model's
    // constructor and initialisers still see those fields unset.
    CarCollectListModel instance = new CarCollectListModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  /**
   * Static equivalent of the constructor; it keeps the providers without calling them.
   */
  public static CarCollectListModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new CarCollectListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
