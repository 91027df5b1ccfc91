/*
 * Declares the activity-scoped Dagger component that injects CarSeriesActivity, built from
 * CarSeriesModule plus what AppComponent exposes.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.CarSeriesModule
import com.galrimex.autocode.car.mvp.ui.activity.CarSeriesActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [CarSeriesModule::class], dependencies = [AppComponent::class])
interface CarSeriesComponent {
  fun inject(activity: CarSeriesActivity)
}
