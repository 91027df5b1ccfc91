package com.galrimex.autocode.order.mvp.model;

import android.app.Application;

import com.jess.arms.b.i;

public final class LookCarOrderDetailModelFactory implements a.a.b {
  private final javax.a.a_2<i> repositoryManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public LookCarOrderDetailModelFactory(javax.a.a_2<i> repositoryManagerProvider,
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
   * The repository manager is passed to the constructor, then gson and the application are
   * assigned as fields. The model is incomplete until both assignments run. Every call builds a
   * new model and takes new values from all three providers.
   */
  public LookCarOrderDetailModel provideModel() {
    LookCarOrderDetailModel model = new LookCarOrderDetailModel(repositoryManagerProvider.b());
    LookCarOrderDetailModelMembersInjector.injectGson(model, gsonProvider.b());
    LookCarOrderDetailModelMembersInjector.injectApplication(model, applicationProvider.b());
    return model;
  }

  /**
   * Static entry point that wraps the three providers without taking any values from them.
   */
  public static LookCarOrderDetailModelFactory create(
      javax.a.a_2<i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    return new LookCarOrderDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
