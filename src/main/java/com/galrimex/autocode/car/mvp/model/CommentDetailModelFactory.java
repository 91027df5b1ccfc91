package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

/**
 * Builds a new CommentDetailModel on every get(); nothing is cached.
 */
public final class CommentDetailModelFactory implements a.a.b {
  private final javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public CommentDetailModelFactory(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public CommentDetailModel get() {
    // Constructor takes only the repository manager; gson and application are assigned afterwards,
    // so the instance is incomplete until both inject calls have run.
    CommentDetailModel instance = new CommentDetailModel(repositoryManagerProvider.b());
    CommentDetailMembersInjector.injectGson(instance, gsonProvider.b());
    CommentDetailMembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }

  public static CommentDetailModelFactory create(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    return new CommentDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
