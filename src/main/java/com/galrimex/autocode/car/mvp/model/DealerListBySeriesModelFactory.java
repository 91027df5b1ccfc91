package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

/**
 * Builds a new DealerListBySeriesModel on every get(); nothing is cached.
 */
public final class DealerListBySeriesModelFactory implements a.a.b {
  private final javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider;

  private final javax.a.a_2<com.google.gson.e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public DealerListBySeriesModelFactory(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public DealerListBySeriesModel get() {
    // Constructor takes only the repository manager; gson and application are assigned afterwards,
    // so the instance is incomplete until both inject calls below have run.
    DealerListBySeriesModel instance = new DealerListBySeriesModel(repositoryManagerProvider.b());
    DealerListBySeriesMembersInjector.injectGson(instance, gsonProvider.b());
    DealerListBySeriesMembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }

  public static DealerListBySeriesModelFactory create(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<com.google.gson.e> gsonProvider, javax.a.a_2<Application> applicationProvider) {
    return new DealerListBySeriesModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
