/*
 * Holds the CommentContract view given at construction and hands it out unchanged. It also retypes
 * an injected CommentDetailModel as CommentContract.Model.
 */
package com.galrimex.autocode.car.di.module

import com.galrimex.autocode.car.mvp.contract.CommentContract
import com.galrimex.autocode.car.mvp.model.CommentDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CommentDetailModule(private val view: CommentContract.View2) {
  @ActivityScope
  @Provides
  fun getView(): CommentContract.View2 {
    return view
  }

  /**
   * No conversion happens; the model object itself is the contract implementation.
   */
  @ActivityScope
  @Provides
  fun asModelApi(model: CommentDetailModel): CommentContract.Model {
    return model
  }
}
