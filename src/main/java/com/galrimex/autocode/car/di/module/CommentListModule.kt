/*
 * Binds CommentListContract for a screen: getView returns the View2 fixed in the constructor, and
 * asModelApi hands an injected CommentListModel back as CommentListContract.Model.
 */
package com.galrimex.autocode.car.di.module

import com.galrimex.autocode.car.mvp.contract.CommentListContract
import com.galrimex.autocode.car.mvp.model.CommentListModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CommentListModule(private val view: CommentListContract.View2) {
  @ActivityScope
  @Provides
  fun getView(): CommentListContract.View2 {
    return view
  }

  @ActivityScope
  @Provides
  fun asModelApi(model: CommentListModel): CommentListContract.Model {
    return model
  }
}
