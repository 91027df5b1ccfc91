/*
 * Dagger factory that makes a new LookCarOrderModel on every get call, giving the repository
 * manager to the constructor and then setting Gson and Application via
 * LookCarOrderModelMembersInjector. The providers are each queried once per call, so the instances
 * a model holds depend on what they return then.
 */
package com.galrimex.autocode.order.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

public final class LookCarOrderModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public LookCarOrderModelFactory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public LookCarOrderModel provideModel() {
    LookCarOrderModel model = new LookCarOrderModel(repositoryManagerProvider.get());
    // Assigned after the constructor finishes, so the constructor itself cannot use gson or
    // application.
    LookCarOrderModelMembersInjector.injectGson(model, gsonProvider.get());
    LookCarOrderModelMembersInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  public static LookCarOrderModelFactory create(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new LookCarOrderModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
