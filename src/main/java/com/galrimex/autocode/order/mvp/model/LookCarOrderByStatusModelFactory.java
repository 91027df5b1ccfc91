package com.galrimex.autocode.order.mvp.model;

import android.app.Application;

import com.jess.arms.b.i;

public final class LookCarOrderByStatusModelFactory implements a.a.b {
  private final javax.a.a_2<i> repositoryManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public LookCarOrderByStatusModelFactory(javax.a.a_2<i> repositoryManagerProvider,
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
   * The repository manager goes in through the constructor, then gson and the application are set
   * as fields. Until both assignments run, the model lacks those fields. Every call builds a new
   * model and takes new values from each provider.
   */
  public LookCarOrderByStatusModel provideModel() {
    LookCarOrderByStatusModel model = new LookCarOrderByStatusModel(repositoryManagerProvider.b());
    LookCarOrderByStatusModelMembersInjector.injectGson(model, gsonProvider.b());
    LookCarOrderByStatusModelMembersInjector.injectApplication(model, applicationProvider.b());
    return model;
  }

  /**
   * Static entry point that wraps the three providers without taking any values from them yet.
   */
  public static LookCarOrderByStatusModelFactory create(
      javax.a.a_2<i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    return new LookCarOrderByStatusModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
