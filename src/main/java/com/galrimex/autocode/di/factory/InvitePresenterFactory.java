/*
 * Dagger factory for the invite data source. Each call to get obtains an InviteModel from the
 * provider, runs it through the module's toModelApi and returns that result, throwing
 * NullPointerException if it is null.
 */
package com.galrimex.autocode.di.factory;

import com.galrimex.autocode.mvp.contract.InviteContract;
import com.galrimex.autocode.mvp.model.InviteModel;

public final class InvitePresenterFactory implements dagger.internal.Factory<InviteContract.InviteDataSource> {
  private final InvitePresenterModule module;

  private final javax.inject.Provider<InviteModel> modelProvider;

  public InvitePresenterFactory(InvitePresenterModule module, javax.inject.Provider<InviteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteContract.InviteDataSource get() {
    return provide();
  }

  public InviteContract.InviteDataSource provide() {
    return dagger.internal.Preconditions.checkNotNull(module.toModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvitePresenterFactory create(InvitePresenterModule module, javax.inject.Provider<InviteModel> modelProvider) {
    return new InvitePresenterFactory(module, modelProvider);
  }
}
