/*
 * Declares the fragment-scoped Dagger component that injects a CarModelChooseListFragment from
 * CarModelChooseListModule and AppComponent. CarModelChooseComponent implements it.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.CarModelChooseListModule
import com.galrimex.autocode.car.mvp.ui.fragment.CarModelChooseListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [CarModelChooseListModule::class], dependencies = [AppComponent::class])
interface CarModelChooseListFragmentInjector {
  fun inject(fragment: CarModelChooseListFragment)
}
