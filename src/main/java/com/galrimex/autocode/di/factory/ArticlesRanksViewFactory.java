package com.galrimex.autocode.di.factory;

import com.galrimex.autocode.mvp.contract.ArticlesRanksContract;

/**
 * Factory for the ArticlesRanks view. It reads module.getView() on every call and caches nothing.
 */
public final class ArticlesRanksViewFactory implements a.a.b<ArticlesRanksContract.ArticlesRanksView> {
  private final ArticlesRanksPresenterModule module;

  public ArticlesRanksViewFactory(ArticlesRanksPresenterModule module) {
    this.module = module;
  }

  @Override
  public ArticlesRanksContract.ArticlesRanksView b() {
    return provide();
  }

  public ArticlesRanksContract.ArticlesRanksView provide() {
    // The message marks a null view from the module as not allowed for this binding.
    return a.a.e.a(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ArticlesRanksViewFactory create(ArticlesRanksPresenterModule module) {
    return new ArticlesRanksViewFactory(module);
  }
}
