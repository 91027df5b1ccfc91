/*
 * Declares the activity-scoped Dagger component that injects DealerListBySeriesActivity, built
 * from DealerListBySeriesModule plus the objects AppComponent exposes.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.DealerListBySeriesModule
import com.galrimex.autocode.car.mvp.ui.activity.DealerListBySeriesActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [DealerListBySeriesModule::class], dependencies = [AppComponent::class])
interface DealerListBySeriesActivityInjector {
  fun inject(activity: DealerListBySeriesActivity)
}
