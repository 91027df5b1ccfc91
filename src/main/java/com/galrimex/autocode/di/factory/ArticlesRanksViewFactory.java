/*
 * Dagger factory supplying the article ranking view by asking the module for its view on each get;
 * a null view raises NullPointerException instead of being returned.
 */
package com.galrimex.autocode.di.factory;

import com.galrimex.autocode.mvp.contract.ArticlesRanksContract;

public final class ArticlesRanksViewFactory implements dagger.internal.Factory<ArticlesRanksContract.ArticlesRanksView> {
  private final ArticlesRanksPresenterModule module;

  public ArticlesRanksViewFactory(ArticlesRanksPresenterModule module) {
    this.module = module;
  }

  @Override
  public ArticlesRanksContract.ArticlesRanksView get() {
    return provide();
  }

  public ArticlesRanksContract.ArticlesRanksView provide() {
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ArticlesRanksViewFactory create(ArticlesRanksPresenterModule module) {
    return new ArticlesRanksViewFactory(module);
  }
}
