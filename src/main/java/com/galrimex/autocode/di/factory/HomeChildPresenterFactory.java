package com.galrimex.autocode.di.factory;

import com.galrimex.autocode.mvp.contract.HomeContract;
import com.galrimex.autocode.mvp.model.HomeChildModel;

/**
 * Factory for HomeContract.HomeDataSource, backed by HomeChildModel through
 * HomeChildPresenterModule.
 */
public final class HomeChildPresenterFactory implements a.a.b<HomeContract.HomeDataSource> {
  private final HomeChildPresenterModule module;

  private final javax.a.a_2<HomeChildModel> modelProvider;

  public HomeChildPresenterFactory(HomeChildPresenterModule module, javax.a.a_2<HomeChildModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.HomeDataSource b() {
    return provide();
  }

  public HomeContract.HomeDataSource provide() {
    // Asks modelProvider for a model on every call, then adapts it through module.toModelApi.
    return a.a.e.a(module.toModelApi(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeChildPresenterFactory create(HomeChildPresenterModule module, javax.a.a_2<HomeChildModel> modelProvider) {
    return new HomeChildPresenterFactory(module, modelProvider);
  }
}
