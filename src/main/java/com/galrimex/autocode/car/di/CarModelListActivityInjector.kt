package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.CarModelListPresenter2
import com.galrimex.autocode.car.mvp.ui.activity.CarModelListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [CarModelListPresenter2::class], dependencies = [AppComponent::class])
interface CarModelListActivityInjector {
  fun inject(activity: CarModelListActivity)
}
