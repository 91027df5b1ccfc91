/*
 * Declares the activity-scoped Dagger component that injects CarModelChooseActivity from
 * CarModelChooseModule and AppComponent. DaggerCarComponentBuilder implements it.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.CarModelChooseModule
import com.galrimex.autocode.car.mvp.ui.activity.CarModelChooseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [CarModelChooseModule::class], dependencies = [AppComponent::class])
interface CarModelChooseActivityInjector {
  fun inject(activity: CarModelChooseActivity)
}
