/*
 * Activity-scoped bindings: the ArticlesRanksView passed in at construction, and
 * ArticlesRanksModel, received from Dagger and returned unchanged as the ArticlesRanksDataSource.
 */
package com.galrimex.autocode.di.factory

import com.galrimex.autocode.mvp.contract.ArticlesRanksContract
import com.galrimex.autocode.mvp.model.ArticlesRanksModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ArticlesRanksPresenterModule(private val view: ArticlesRanksContract.ArticlesRanksView) {
  @ActivityScope
  @Provides
  fun getView(): ArticlesRanksContract.ArticlesRanksView {
    return view
  }

  @ActivityScope
  @Provides
  fun toModelApi(model: ArticlesRanksModel): ArticlesRanksContract.ArticlesRanksDataSource {
    return model
  }
}
