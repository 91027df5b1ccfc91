package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.CarComparePresenter2
import com.galrimex.autocode.car.mvp.ui.activity.CarCompareActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [CarComparePresenter2::class], dependencies = [AppComponent::class])
interface CarCompareActivityInjector {
  fun inject(activity: CarCompareActivity)
}
