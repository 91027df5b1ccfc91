/*
 * Assembles a CommentDetailModel in two phases on each get(): constructor injection of the
 * repository manager, then field injection of a Gson and an Application via
 * CommentDetailMembersInjector. No instance is cached here, so every call yields a distinct model.
 * The providers are touched only when get() runs.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class CommentDetailModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public CommentDetailModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public CommentDetailModel get() {
    CommentDetailModel instance = new CommentDetailModel(repositoryManagerProvider.get());
    // The fields are set after the constructor returns, so the constructor cannot rely on mGson or
    // mApplication holding the values supplied here.
    CommentDetailMembersInjector.injectGson(instance, gsonProvider.get());
    CommentDetailMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CommentDetailModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new CommentDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
