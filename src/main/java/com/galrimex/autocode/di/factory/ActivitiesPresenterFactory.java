/*
 * Dagger factory for the activities data source. Each get takes a new ActivitiesModel from the
 * provider, converts it through the module's toModelApi and returns the result, throwing
 * NullPointerException with the given message if that result is null. Nothing is cached here, so
 * every call repeats both steps.
 */
package com.galrimex.autocode.di.factory;

import com.galrimex.autocode.mvp.contract.ActivitiesContract;
import com.galrimex.autocode.mvp.model.ActivitiesModel;

public final class ActivitiesPresenterFactory implements dagger.internal.Factory<ActivitiesContract.ActivitiesDataSource> {
  private final ActivitiesPresenterModule module;

  private final javax.inject.Provider<ActivitiesModel> modelProvider;

  public ActivitiesPresenterFactory(ActivitiesPresenterModule module, javax.inject.Provider<ActivitiesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ActivitiesContract.ActivitiesDataSource get() {
    return provide();
  }

  public ActivitiesContract.ActivitiesDataSource provide() {
    return dagger.internal.Preconditions.checkNotNull(module.toModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivitiesPresenterFactory create(ActivitiesPresenterModule module, javax.inject.Provider<ActivitiesModel> modelProvider) {
    return new ActivitiesPresenterFactory(module, modelProvider);
  }
}
