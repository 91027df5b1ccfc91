/*
 * Supplies InviteModel instances: get() constructs one with the repository manager, then sets Gson
 * and Application via InviteModelMembersInjector.
 */
package com.galrimex.autocode.mvp.model;

import android.app.Application;

public final class InviteModelFactory implements dagger.internal.Factory {
  /**
   * Providers are stored instead of values, so each get() fetches from them again.
   */
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private final javax.inject.Provider<Application> applicationProvider;

  public InviteModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Creates a new model per call; gson and application are set only after the constructor runs, so
   * they are unavailable inside it.
   */
  public InviteModel get() {
    InviteModel instance = new InviteModel(repositoryManagerProvider.get());
    InviteModelMembersInjector.injectGson(instance, gsonProvider.get());
    InviteModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor over the same providers.
   */
  public static InviteModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new InviteModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
