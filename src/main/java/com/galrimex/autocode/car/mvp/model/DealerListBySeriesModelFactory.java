/*
 * Produces a DealerListBySeriesModel on each get(): the repository manager is fed to the
 * constructor, after which DealerListBySeriesMembersInjector sets the Gson and Application fields.
 * Because only providers are stored, nothing is resolved until get() runs, and no model is reused
 * across calls.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class DealerListBySeriesModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public DealerListBySeriesModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public DealerListBySeriesModel get() {
    DealerListBySeriesModel instance = new DealerListBySeriesModel(repositoryManagerProvider.get());
    // Field injection follows construction, so the Gson and Application from this factory are not
    // yet present inside DealerListBySeriesModel's constructor. Both are in place before the
    // instance is returned.
    DealerListBySeriesMembersInjector.injectGson(instance, gsonProvider.get());
    DealerListBySeriesMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DealerListBySeriesModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new DealerListBySeriesModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
