/*
 * Supplies MineModel instances: get() constructs one from the repository manager, then sets Gson
 * and Application via MineModelMembersInjector.
 */
package com.galrimex.autocode.mvp.model;

import android.app.Application;

public final class MineModelFactory implements dagger.internal.Factory {
  /**
   * The providers are stored, not their values, so each get() fetches again.
   */
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private final javax.inject.Provider<Application> applicationProvider;

  public MineModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new model per call; gson and application are set only after the constructor returns, so they
   * are unset while it runs.
   */
  public MineModel get() {
    MineModel instance = new MineModel(repositoryManagerProvider.get());
    MineModelMembersInjector.injectGson(instance, gsonProvider.get());
    MineModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor over the same providers.
   */
  public static MineModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new MineModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
