/*
 * Supplies HomeChildModel instances: get() constructs one from the repository manager, then
 * assigns its Gson and Application fields via HomeChildModelMembersInjector.
 */
package com.galrimex.autocode.mvp.model;

import android.app.Application;

public final class HomeChildModelFactory implements dagger.internal.Factory {
  /**
   * The providers themselves are kept, so each get() asks them again for values.
   */
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private final javax.inject.Provider<Application> applicationProvider;

  public HomeChildModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call returns a new model; gson and application are assigned only after the constructor,
   * so they are unset inside it.
   */
  public HomeChildModel get() {
    HomeChildModel instance = new HomeChildModel(repositoryManagerProvider.get());
    HomeChildModelMembersInjector.injectGson(instance, gsonProvider.get());
    HomeChildModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, wrapping the same three providers.
   */
  public static HomeChildModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new HomeChildModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
