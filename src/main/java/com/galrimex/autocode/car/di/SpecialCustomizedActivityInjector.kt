/*
 * Declares the activity-scoped Dagger component that injects SpecialCustomizedActivity, built from
 * SpecialCustomizedModule plus the objects AppComponent exposes.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.SpecialCustomizedModule
import com.galrimex.autocode.car.mvp.ui.activity.SpecialCustomizedActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [SpecialCustomizedModule::class], dependencies = [AppComponent::class])
interface SpecialCustomizedActivityInjector {
  fun inject(activity: SpecialCustomizedActivity)
}
