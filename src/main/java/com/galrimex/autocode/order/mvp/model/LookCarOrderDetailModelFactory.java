/*
 * Dagger factory that builds a new LookCarOrderDetailModel per get call: constructor injection
 * supplies the repository manager, and LookCarOrderDetailModelMembersInjector then sets Gson and
 * Application as fields. Each of the three providers is consulted once per call, so every model
 * takes whatever they return at that time.
 */
package com.galrimex.autocode.order.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

public final class LookCarOrderDetailModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public LookCarOrderDetailModelFactory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public LookCarOrderDetailModel provideModel() {
    LookCarOrderDetailModel model = new LookCarOrderDetailModel(repositoryManagerProvider.get());
    // Set only after construction, so gson and application are still unset while the constructor
    // runs.
    LookCarOrderDetailModelMembersInjector.injectGson(model, gsonProvider.get());
    LookCarOrderDetailModelMembersInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  public static LookCarOrderDetailModelFactory create(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new LookCarOrderDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
