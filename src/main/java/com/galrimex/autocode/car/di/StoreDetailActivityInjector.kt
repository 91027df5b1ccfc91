package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.StoreDetailPresenter2
import com.galrimex.autocode.car.mvp.ui.activity.StoreDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [StoreDetailPresenter2::class], dependencies = [AppComponent::class])
interface StoreDetailActivityInjector {
  fun inject(activity: StoreDetailActivity)
}
