package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.SpecialCustomizedPresenter2
import com.galrimex.autocode.car.mvp.ui.activity.SpecialCustomizedActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [SpecialCustomizedPresenter2::class], dependencies = [AppComponent::class])
interface SpecialCustomizedActivityInjector {
  fun inject(activity: SpecialCustomizedActivity)
}
