/*
 * Declares the activity-scoped Dagger component that injects StoreDetailActivity, built from
 * StoreDetailModule plus what AppComponent exposes.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.StoreDetailModule
import com.galrimex.autocode.car.mvp.ui.activity.StoreDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [StoreDetailModule::class], dependencies = [AppComponent::class])
interface StoreDetailActivityInjector {
  fun inject(activity: StoreDetailActivity)
}
