package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.DealerListBySeriesPresenter2
import com.galrimex.autocode.car.mvp.ui.activity.DealerListBySeriesActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [DealerListBySeriesPresenter2::class], dependencies = [AppComponent::class])
interface DealerListBySeriesActivityInjector {
  fun inject(activity: DealerListBySeriesActivity)
}
