/*
 * Supplies ArticlesRanksModel instances: get() constructs one with the repository manager, then
 * fills its Gson and Application fields through ArticlesRanksModelMembersInjector.
 */
package com.galrimex.autocode.mvp.model;

import android.app.Application;

public final class ArticlesRanksModelFactory implements dagger.internal.Factory {
  /**
   * Holds providers, not values, so each get() call fetches fresh values from all three.
   */
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private final javax.inject.Provider<Application> applicationProvider;

  public ArticlesRanksModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new model on every call, with no caching; gson and application are set after the
   * constructor returns, so the constructor cannot use them.
   */
  public ArticlesRanksModel get() {
    ArticlesRanksModel instance = new ArticlesRanksModel(repositoryManagerProvider.get());
    ArticlesRanksModelMembersInjector.injectGson(instance, gsonProvider.get());
    ArticlesRanksModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with the same providers.
   */
  public static ArticlesRanksModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new ArticlesRanksModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
