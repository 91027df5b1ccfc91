/*
 * Dagger factory for the article ranking data source. Every get pulls a model from the provider,
 * passes it to the module's toModelApi and returns that, with NullPointerException raised on a
 * null result.
 */
package com.galrimex.autocode.di.factory;

import com.galrimex.autocode.mvp.contract.ArticlesRanksContract;
import com.galrimex.autocode.mvp.model.ArticlesRanksModel;

public final class ArticlesRanksPresenterFactory implements dagger.internal.Factory<ArticlesRanksContract.ArticlesRanksDataSource> {
  private final ArticlesRanksPresenterModule module;

  private final javax.inject.Provider<ArticlesRanksModel> modelProvider;

  public ArticlesRanksPresenterFactory(ArticlesRanksPresenterModule module, javax.inject.Provider<ArticlesRanksModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ArticlesRanksContract.ArticlesRanksDataSource get() {
    return provide();
  }

  public ArticlesRanksContract.ArticlesRanksDataSource provide() {
    // get only delegates here, so callers through the Factory interface and direct callers run the
    // same conversion.
    return dagger.internal.Preconditions.checkNotNull(module.toModelApi(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ArticlesRanksPresenterFactory create(ArticlesRanksPresenterModule module, javax.inject.Provider<ArticlesRanksModel> modelProvider) {
    return new ArticlesRanksPresenterFactory(module, modelProvider);
  }
}
