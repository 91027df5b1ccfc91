/*
 * Dagger factory that creates a new LookCarOrderByStatusModel on each get call, passing the
 * repository manager to the constructor and then filling Gson and Application through
 * LookCarOrderByStatusModelMembersInjector. Every provider is asked once per call, so separate
 * models may receive different instances if the providers return new ones.
 */
package com.galrimex.autocode.order.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

public final class LookCarOrderByStatusModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public LookCarOrderByStatusModelFactory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public LookCarOrderByStatusModel provideModel() {
    LookCarOrderByStatusModel model = new LookCarOrderByStatusModel(repositoryManagerProvider.get());
    // These setters run after the constructor returns, so code inside the constructor cannot rely
    // on gson or application being set yet.
    LookCarOrderByStatusModelMembersInjector.injectGson(model, gsonProvider.get());
    LookCarOrderByStatusModelMembersInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  public static LookCarOrderByStatusModelFactory create(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new LookCarOrderByStatusModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
