/*
 * Dagger factory for the home data source built from HomeChildModel. Each get fetches a model from
 * the provider and returns the module's toModelApi result, rejecting null with
 * NullPointerException; no instance is kept between calls.
 */
package com.galrimex.autocode.di.factory;

import com.galrimex.autocode.mvp.contract.HomeContract;
import com.galrimex.autocode.mvp.model.HomeChildModel;

public final class HomeChildPresenterFactory implements dagger.internal.Factory<HomeContract.HomeDataSource> {
  private final HomeChildPresenterModule module;

  private final javax.inject.Provider<HomeChildModel> modelProvider;

  public HomeChildPresenterFactory(HomeChildPresenterModule module, javax.inject.Provider<HomeChildModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.HomeDataSource get() {
    return provide();
  }

  public HomeContract.HomeDataSource provide() {
    return dagger.internal.Preconditions.checkNotNull(module.toModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeChildPresenterFactory create(HomeChildPresenterModule module, javax.inject.Provider<HomeChildModel> modelProvider) {
    return new HomeChildPresenterFactory(module, modelProvider);
  }
}
