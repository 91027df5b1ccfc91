package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

/**
 * Builds a new CommentListModel on every get(); nothing is cached.
 */
public final class CommentListModelFactory implements a.a.b {
  private final javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public CommentListModelFactory(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public CommentListModel get() {
    // Constructor takes only the repository manager; gson and application are set afterwards, so
    // the instance is incomplete until both inject calls have run.
    CommentListModel instance = new CommentListModel(repositoryManagerProvider.b());
    CommentListMembersInjector.injectGson(instance, gsonProvider.b());
    CommentListMembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }

  public static CommentListModelFactory create(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    return new CommentListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
