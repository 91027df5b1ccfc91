/*
 * Each get() makes a new ChooseModelModel from the provided repository manager, then injects the
 * Gson and Application through ChooseModelMembersInjector before returning it. All three providers
 * are read per call, in the order repository manager, Gson, Application; create() and the
 * constructor only keep references.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class ChooseModelModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public ChooseModelModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public ChooseModelModel get() {
    ChooseModelModel instance = new ChooseModelModel(repositoryManagerProvider.get());
    // The model is fully built before the Gson and Application arrive, so neither is available
    // while its constructor runs. Callers only get the instance after both fields are set.
    ChooseModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChooseModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ChooseModelModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new ChooseModelModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
