/*
 * Declares the Dagger component that injects CarCompareEditActivity, scoped per activity and fed
 * by its module and the app component.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.CarCompareEditModule
import com.galrimex.autocode.car.mvp.ui.activity.CarCompareEditActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [CarCompareEditModule::class], dependencies = [AppComponent::class])
interface CarCompareEditActivityInjector {
  fun inject(activity: CarCompareEditActivity)
}
