/*
 * Creates a CarCompareEditModel by passing the repository manager to its constructor and then
 * filling its gson and mApplication fields from the providers. Nothing is cached: every get()
 * yields a fresh model built from fresh provider calls.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class CarCompareEditModelFactory implements dagger.internal.Factory<CarCompareEditModel> {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Only keeps the three providers; their values are fetched on each get().
   */
  public CarCompareEditModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CarCompareEditModel get() {
    // The field writes below happen after construction, so code running inside the
    // CarCompareEditModel constructor cannot yet rely on gson or mApplication.
    CarCompareEditModel instance = new CarCompareEditModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  public static CarCompareEditModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new CarCompareEditModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
