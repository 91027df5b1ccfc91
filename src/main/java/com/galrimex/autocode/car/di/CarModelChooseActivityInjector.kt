package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.CarModelChoosePresenter2
import com.galrimex.autocode.car.mvp.ui.activity.CarModelChooseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [CarModelChoosePresenter2::class], dependencies = [AppComponent::class])
interface CarModelChooseActivityInjector {
  fun inject(activity: CarModelChooseActivity)
}
