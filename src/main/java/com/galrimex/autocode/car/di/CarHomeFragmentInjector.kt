package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.CarPresenter2
import com.galrimex.autocode.car.mvp.ui.fragment.CarHomeFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [CarPresenter2::class], dependencies = [AppComponent::class])
interface CarHomeFragmentInjector {
  fun inject(fragment: CarHomeFragment)
}
