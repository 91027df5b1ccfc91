/*
 * Dagger factory that builds a new BuyCarOrderDetailModel on each get call: the repository manager
 * goes in through the constructor, then Gson and the Application are set as fields through
 * BuyCarOrderDetailModelMembersInjector. The three providers are queried once per call, so the
 * model gets whatever instances they supply at that moment.
 */
package com.galrimex.autocode.order.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

public final class BuyCarOrderDetailModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public BuyCarOrderDetailModelFactory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public BuyCarOrderDetailModel provideModel() {
    BuyCarOrderDetailModel model = new BuyCarOrderDetailModel(repositoryManagerProvider.get());
    // Field injection only happens after construction, so the model's constructor still sees gson
    // and application unset.
    BuyCarOrderDetailModelMembersInjector.injectGson(model, gsonProvider.get());
    BuyCarOrderDetailModelMembersInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  public static BuyCarOrderDetailModelFactory create(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new BuyCarOrderDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
