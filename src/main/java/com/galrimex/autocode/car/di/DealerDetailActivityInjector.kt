/*
 * Declares the activity-scoped Dagger component that injects DealerDetailActivity, built from
 * DealerDetailModule plus what AppComponent exposes.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.DealerDetailModule
import com.galrimex.autocode.car.mvp.ui.activity.DealerDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [DealerDetailModule::class], dependencies = [AppComponent::class])
interface DealerDetailActivityInjector {
  fun inject(activity: DealerDetailActivity)
}
