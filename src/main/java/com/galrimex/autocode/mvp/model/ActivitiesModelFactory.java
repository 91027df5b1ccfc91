/*
 * Supplies ActivitiesModel instances: get() builds one from the repository manager provider, then
 * sets its Gson and Application fields through ActivitiesModelMembersInjector.
 */
package com.galrimex.autocode.mvp.model;

import android.app.Application;

public final class ActivitiesModelFactory implements dagger.internal.Factory {
  /**
   * Providers are stored rather than their values, so every get() asks each provider again.
   */
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private final javax.inject.Provider<Application> applicationProvider;

  public ActivitiesModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new model is built on every call; the constructor gets only the repository manager, so gson
   * and application are still unset while it runs.
   */
  public ActivitiesModel get() {
    ActivitiesModel instance = new ActivitiesModel(repositoryManagerProvider.get());
    ActivitiesModelMembersInjector.injectGson(instance, gsonProvider.get());
    ActivitiesModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same three providers.
   */
  public static ActivitiesModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new ActivitiesModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
