/*
 * Declares the Dagger component that injects BuyCarPaySuccessActivity, scoped per activity and fed
 * by its module and the app component.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.BuyCarPaySuccessModule
import com.galrimex.autocode.car.mvp.ui.activity.BuyCarPaySuccessActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [BuyCarPaySuccessModule::class], dependencies = [AppComponent::class])
interface BuyCarPaySuccessActivityInjector {
  fun inject(activity: BuyCarPaySuccessActivity)
}
