package com.galrimex.autocode.order.mvp.model;

import android.app.Application;

import com.jess.arms.b.i;

public final class BuyCarOrderDetailModelFactory implements a.a.b {
  private final javax.a.a_2<i> repositoryManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public BuyCarOrderDetailModelFactory(javax.a.a_2<i> repositoryManagerProvider,
      javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    return provideModel();
  }

  /**
   * The repository manager must come first because it is a constructor argument. The gson and
   * application fields are set afterwards, so the model is incomplete until both injections
   * finish. Every call builds a new model and takes new values from all three providers.
   */
  public BuyCarOrderDetailModel provideModel() {
    BuyCarOrderDetailModel model = new BuyCarOrderDetailModel(repositoryManagerProvider.b());
    BuyCarOrderDetailModelMembersInjector.injectGson(model, gsonProvider.b());
    BuyCarOrderDetailModelMembersInjector.injectApplication(model, applicationProvider.b());
    return model;
  }

  /**
   * Static entry point that wraps the three providers without taking any values from them.
   */
  public static BuyCarOrderDetailModelFactory create(
      javax.a.a_2<i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    return new BuyCarOrderDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
