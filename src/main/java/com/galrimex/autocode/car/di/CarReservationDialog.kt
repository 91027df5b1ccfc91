/*
 * Declares the activity-scoped Dagger component that injects BuyCarOrderActivity, built from
 * BuyCarOrderModule plus the objects AppComponent exposes.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.BuyCarOrderModule
import com.galrimex.autocode.car.mvp.ui.activity.BuyCarOrderActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [BuyCarOrderModule::class], dependencies = [AppComponent::class])
interface CarReservationDialog {
  fun inject(activity: BuyCarOrderActivity)
}
