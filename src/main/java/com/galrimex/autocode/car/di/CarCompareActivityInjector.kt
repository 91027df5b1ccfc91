/*
 * Declares the Dagger component that injects CarCompareActivity, scoped per activity and fed by
 * its module and the app component.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.CarCompareModule
import com.galrimex.autocode.car.mvp.ui.activity.CarCompareActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [CarCompareModule::class], dependencies = [AppComponent::class])
interface CarCompareActivityInjector {
  fun inject(activity: CarCompareActivity)
}
