/*
 * Declares the fragment-scoped Dagger component that injects CarHomeFragment from CarModule and
 * AppComponent. CarComponent2 implements it.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.CarModule
import com.galrimex.autocode.car.mvp.ui.fragment.CarHomeFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [CarModule::class], dependencies = [AppComponent::class])
interface CarHomeFragmentInjector {
  fun inject(fragment: CarHomeFragment)
}
