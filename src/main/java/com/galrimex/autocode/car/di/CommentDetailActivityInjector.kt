/*
 * Declares the activity-scoped Dagger component that injects CommentDetailActivity, using
 * CommentDetailModule from the di.module package and AppComponent.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.di.module.CommentDetailModule
import com.galrimex.autocode.car.mvp.ui.activity.CommentDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [CommentDetailModule::class], dependencies = [AppComponent::class])
interface CommentDetailActivityInjector {
  fun inject(activity: CommentDetailActivity)
}
