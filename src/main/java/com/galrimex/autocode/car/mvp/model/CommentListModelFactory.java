/*
 * Returns a new CommentListModel from each get(): the repository manager goes to its constructor,
 * then CommentListMembersInjector sets the Gson and Application fields. The factory holds
 * providers rather than values, so each call asks all three again and nothing built earlier is
 * reused.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class CommentListModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public CommentListModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public CommentListModel get() {
    CommentListModel instance = new CommentListModel(repositoryManagerProvider.get());
    // Both fields are set only after construction; until these two lines run, the instance has not
    // received this factory's Gson or Application.
    CommentListMembersInjector.injectGson(instance, gsonProvider.get());
    CommentListMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CommentListModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new CommentListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
