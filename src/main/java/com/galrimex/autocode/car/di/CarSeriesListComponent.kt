/*
 * Declares the activity-scoped Dagger component that injects CarSeriesListActivity, built from
 * CarSeriesListModule plus what AppComponent exposes.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.CarSeriesListModule
import com.galrimex.autocode.car.mvp.ui.activity.CarSeriesListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [CarSeriesListModule::class], dependencies = [AppComponent::class])
interface CarSeriesListComponent {
  fun inject(activity: CarSeriesListActivity)
}
