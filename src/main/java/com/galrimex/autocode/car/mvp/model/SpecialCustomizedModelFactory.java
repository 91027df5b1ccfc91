/*
 * Each get() constructs a new SpecialCustomizedModel from the repository manager, then uses
 * SpecialCustomizedMembersInjector to set its Gson and Application before returning it. The
 * factory keeps providers, not values, so each call resolves all three again. create() and the
 * constructor do nothing beyond storing references.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class SpecialCustomizedModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public SpecialCustomizedModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public SpecialCustomizedModel get() {
    SpecialCustomizedModel instance = new SpecialCustomizedModel(repositoryManagerProvider.get());
    // Construction comes first and fields second: these two values have not been supplied while
    // the constructor runs, and they are present once both injections complete.
    SpecialCustomizedMembersInjector.injectGson(instance, gsonProvider.get());
    SpecialCustomizedMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SpecialCustomizedModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new SpecialCustomizedModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
