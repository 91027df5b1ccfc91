/*
 * Declares the activity-scoped Dagger component that injects PublishCommentActivity, built from
 * PublishCommentModule plus the objects AppComponent exposes.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.PublishCommentModule
import com.galrimex.autocode.car.mvp.ui.activity.PublishCommentActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [PublishCommentModule::class], dependencies = [AppComponent::class])
interface PublishCommentActivityInjector {
  fun inject(activity: PublishCommentActivity)
}
