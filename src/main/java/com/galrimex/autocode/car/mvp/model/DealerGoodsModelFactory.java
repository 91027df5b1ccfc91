/*
 * Every get() yields a fresh DealerGoodsModel: it is constructed with the provided repository
 * manager, then DealerGoodsMembersInjector fills in the Gson and the Application. The three
 * providers are fixed at construction and only asked for values inside get(), once each per call.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class DealerGoodsModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public DealerGoodsModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public DealerGoodsModel get() {
    DealerGoodsModel instance = new DealerGoodsModel(repositoryManagerProvider.get());
    // The model is complete only after these two assignments; its constructor ran before the
    // injected Gson and Application were set.
    DealerGoodsMembersInjector.injectGson(instance, gsonProvider.get());
    DealerGoodsMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DealerGoodsModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new DealerGoodsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
