/*
 * Supplies an activity-scoped component with the CommentSubmitContract View2 from the constructor,
 * and with a PublishCommentModel that Dagger builds and binds as CommentSubmitContract.Model, one
 * of each per component.
 */
package com.galrimex.autocode.car.module

import com.galrimex.autocode.car.mvp.contract.CommentSubmitContract
import com.galrimex.autocode.car.mvp.model.PublishCommentModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class PublishCommentModule(private val view: CommentSubmitContract.View2) {
  @ActivityScope
  @Provides
  fun getView(): CommentSubmitContract.View2 {
    return view
  }

  @ActivityScope
  @Provides
  fun asModelApi(model: PublishCommentModel): CommentSubmitContract.Model {
    return model
  }
}
