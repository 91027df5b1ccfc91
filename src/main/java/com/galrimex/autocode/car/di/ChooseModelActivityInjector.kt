/*
 * Declares the activity-scoped Dagger component that injects ChooseModelActivity, using
 * ChooseModelModule from the di.module package and AppComponent.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.di.module.ChooseModelModule
import com.galrimex.autocode.car.mvp.ui.activity.ChooseModelActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [ChooseModelModule::class], dependencies = [AppComponent::class])
interface ChooseModelActivityInjector {
  fun inject(activity: ChooseModelActivity)
}
