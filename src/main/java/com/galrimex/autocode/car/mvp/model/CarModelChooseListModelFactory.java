/*
 * Constructs a CarModelChooseListModel with the repository manager, then injects Gson into its
 * gson field and the Application into its application field. Each get() returns a new model and
 * calls all three providers again.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class CarModelChooseListModelFactory implements dagger.internal.Factory<CarModelChooseListModel> {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling them; values are fetched per get().
   */
  public CarModelChooseListModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CarModelChooseListModel get() {
    // The field values are assigned after the constructor finishes, so during construction gson
    // and application are still unset.
    CarModelChooseListModel instance = new CarModelChooseListModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Same as the constructor; each call returns a new factory over the given providers.
   */
  public static CarModelChooseListModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new CarModelChooseListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
