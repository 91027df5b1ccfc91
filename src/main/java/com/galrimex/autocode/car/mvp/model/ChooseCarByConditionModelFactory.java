/*
 * Every get() yields a new ChooseCarByConditionModel. The repository manager is passed to its
 * constructor, and then the mGson and mApplication fields are filled. All three providers are
 * consulted again on each call, so nothing is cached here.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

/**
 * Builds a ChooseCarByConditionModel and fills its Gson and Application fields.
 */
public final class ChooseCarByConditionModelFactory implements dagger.internal.Factory<ChooseCarByConditionModel> {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Keeps the providers; none is resolved until get().
   */
  public ChooseCarByConditionModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChooseCarByConditionModel get() {
    // mGson and mApplication are assigned only after this constructor call, so the model cannot
    // use them while it is being constructed.
    ChooseCarByConditionModel instance = new ChooseCarByConditionModel(repositoryManagerProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  /**
   * Static equivalent of the constructor; the providers are stored as they are.
   */
  public static ChooseCarByConditionModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new ChooseCarByConditionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
