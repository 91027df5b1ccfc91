/*
 * Declares the activity-scoped Dagger component that injects CommentListActivity, using
 * CommentListModule from the di.module package and AppComponent.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.di.module.CommentListModule
import com.galrimex.autocode.car.mvp.ui.activity.CommentListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [CommentListModule::class], dependencies = [AppComponent::class])
interface CommentListActivityInjector {
  fun inject(activity: CommentListActivity)
}
