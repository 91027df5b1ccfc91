/*
 * Declares the activity-scoped Dagger component that injects GoodsSearchListActivity. It uses
 * CarModelListModule, the same module as CarModelListActivityInjector, together with AppComponent.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.CarModelListModule
import com.galrimex.autocode.car.mvp.ui.activity.GoodsSearchListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [CarModelListModule::class], dependencies = [AppComponent::class])
interface GoodsSearchListActivityInjector {
  fun inject(activity: GoodsSearchListActivity)
}
