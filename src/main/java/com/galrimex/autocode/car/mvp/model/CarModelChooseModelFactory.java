/*
 * Makes a CarModelChooseModel for Dagger: the repository manager is passed to the constructor, and
 * Gson and the Application land in the gson and application fields afterwards. A new model is made
 * on every get(), and no value is cached here.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class CarModelChooseModelFactory implements dagger.internal.Factory<CarModelChooseModel> {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Keeps the providers only; nothing is resolved until get() runs.
   */
  public CarModelChooseModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CarModelChooseModel get() {
    // The constructor runs before the two field writes below, so anything it does cannot yet use
    // gson or application.
    CarModelChooseModel instance = new CarModelChooseModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static CarModelChooseModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new CarModelChooseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
