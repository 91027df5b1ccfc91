/*
 * Builds a DealerDetailModel on each get() call, passing the repository manager to the constructor
 * and then setting the Gson and Application with DealerDetailMembersInjector. Storing providers
 * instead of resolved objects defers all lookups to get(), so constructing or creating the factory
 * resolves nothing.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class DealerDetailModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public DealerDetailModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public DealerDetailModel get() {
    // The constructor runs first with only the repository manager. The Gson and Application are
    // assigned afterwards, so they are set only by the time get() returns the instance.
    DealerDetailModel instance = new DealerDetailModel(repositoryManagerProvider.get());
    DealerDetailMembersInjector.injectGson(instance, gsonProvider.get());
    DealerDetailMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DealerDetailModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new DealerDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
