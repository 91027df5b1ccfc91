package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

/**
 * Builds a new PublishCommentModel on every get(); nothing is cached.
 */
public final class PublishCommentModelFactory implements a.a.b {
  private final javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public PublishCommentModelFactory(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public PublishCommentModel get() {
    // Constructor takes only the repository manager; gson and application are assigned afterwards,
    // so the instance is incomplete until both inject calls have run.
    PublishCommentModel instance = new PublishCommentModel(repositoryManagerProvider.b());
    PublishCommentMembersInjector.injectGson(instance, gsonProvider.b());
    PublishCommentMembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }

  public static PublishCommentModelFactory create(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    return new PublishCommentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
