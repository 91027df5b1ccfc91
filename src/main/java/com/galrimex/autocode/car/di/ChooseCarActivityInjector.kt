/*
 * Declares the activity-scoped Dagger component that injects ChooseCarActivity, using
 * ChooseCarModule from the di.module package and AppComponent.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.di.module.ChooseCarModule
import com.galrimex.autocode.car.mvp.ui.activity.ChooseCarActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [ChooseCarModule::class], dependencies = [AppComponent::class])
interface ChooseCarActivityInjector {
  fun inject(activity: ChooseCarActivity)
}
