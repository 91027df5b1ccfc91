package com.galrimex.autocode.di.factory;

import com.galrimex.autocode.mvp.contract.ArticlesRanksContract;
import com.galrimex.autocode.mvp.model.ArticlesRanksModel;

/**
 * Factory for the ArticlesRanks data source. It pulls a fresh model from modelProvider on every
 * b() or provide() call.
 */
public final class ArticlesRanksPresenterFactory implements a.a.b<ArticlesRanksContract.ArticlesRanksDataSource> {
  private final ArticlesRanksPresenterModule module;

  private final javax.a.a_2<ArticlesRanksModel> modelProvider;

  public ArticlesRanksPresenterFactory(ArticlesRanksPresenterModule module, javax.a.a_2<ArticlesRanksModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ArticlesRanksContract.ArticlesRanksDataSource b() {
    // Delegates so that both entry points share one code path.
    return provide();
  }

  public ArticlesRanksContract.ArticlesRanksDataSource provide() {
    // The model goes through module.toModelApi. The message marks this binding as not meant to
    // yield null.
    return a.a.e.a(module.toModelApi(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ArticlesRanksPresenterFactory create(ArticlesRanksPresenterModule module, javax.a.a_2<ArticlesRanksModel> modelProvider) {
    return new ArticlesRanksPresenterFactory(module, modelProvider);
  }
}
