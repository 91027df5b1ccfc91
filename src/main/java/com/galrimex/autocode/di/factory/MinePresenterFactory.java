/*
 * Dagger factory for the mine data source. Each get requests a MineModel from the provider and
 * returns what the module's toModelApi makes of it, throwing NullPointerException if that is null.
 */
package com.galrimex.autocode.di.factory;

import com.galrimex.autocode.mvp.contract.MineContract;
import com.galrimex.autocode.mvp.model.MineModel;

public final class MinePresenterFactory implements dagger.internal.Factory<MineContract.MineDataSource> {
  private final MinePresenterModule module;

  private final javax.inject.Provider<MineModel> modelProvider;

  public MinePresenterFactory(MinePresenterModule module, javax.inject.Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineContract.MineDataSource get() {
    return provide();
  }

  public MineContract.MineDataSource provide() {
    return dagger.internal.Preconditions.checkNotNull(module.toModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MinePresenterFactory create(MinePresenterModule module, javax.inject.Provider<MineModel> modelProvider) {
    return new MinePresenterFactory(module, modelProvider);
  }
}
