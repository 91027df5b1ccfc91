/*
 * Declares the Dagger component that injects CarCollectListActivity, scoped per activity and fed
 * by its module and the app component.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.CarCollectListModule
import com.galrimex.autocode.car.mvp.ui.activity.CarCollectListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [CarCollectListModule::class], dependencies = [AppComponent::class])
interface CarCollectListActivityInjector {
  fun inject(activity: CarCollectListActivity)
}
