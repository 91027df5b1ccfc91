/*
 * Creates a new PublishCommentModel from each get() by constructing it with the repository manager
 * and then injecting the Gson and the Application through PublishCommentMembersInjector. The
 * providers are asked once each per call, in the order they appear, and the factory keeps no
 * instance.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class PublishCommentModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public PublishCommentModelFactory(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public PublishCommentModel get() {
    PublishCommentModel instance = new PublishCommentModel(repositoryManagerProvider.get());
    // The two injections come after construction, so the constructor cannot use them. Any setup
    // that needs the Gson or Application can only run on the returned instance.
    PublishCommentMembersInjector.injectGson(instance, gsonProvider.get());
    PublishCommentMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PublishCommentModelFactory create(javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new PublishCommentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
