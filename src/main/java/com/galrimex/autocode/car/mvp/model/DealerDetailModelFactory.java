package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

/**
 * Builds a new DealerDetailModel on every get(); nothing is cached.
 */
public final class DealerDetailModelFactory implements a.a.b {
  private final javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public DealerDetailModelFactory(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public DealerDetailModel get() {
    // Constructor takes only the repository manager; gson and application are assigned afterwards,
    // so the instance is incomplete until both inject calls have run.
    DealerDetailModel instance = new DealerDetailModel(repositoryManagerProvider.b());
    DealerDetailMembersInjector.injectGson(instance, gsonProvider.b());
    DealerDetailMembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }

  public static DealerDetailModelFactory create(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    return new DealerDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
