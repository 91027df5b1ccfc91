package com.galrimex.autocode.order.mvp.model;

import android.app.Application;

import com.jess.arms.b.i;

public final class LookCarOrderModelFactory implements a.a.b {
  private final javax.a.a_2<i> repositoryManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public LookCarOrderModelFactory(javax.a.a_2<i> repositoryManagerProvider,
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
   * The repository manager goes into the constructor, then gson and the application are set as
   * fields. The model is incomplete until both are set. Every call creates a new model and takes
   * new values from each provider.
   */
  public LookCarOrderModel provideModel() {
    LookCarOrderModel model = new LookCarOrderModel(repositoryManagerProvider.b());
    LookCarOrderModelMembersInjector.injectGson(model, gsonProvider.b());
    LookCarOrderModelMembersInjector.injectApplication(model, applicationProvider.b());
    return model;
  }

  /**
   * Static entry point that wraps the three providers without taking any values from them.
   */
  public static LookCarOrderModelFactory create(
      javax.a.a_2<i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    return new LookCarOrderModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
