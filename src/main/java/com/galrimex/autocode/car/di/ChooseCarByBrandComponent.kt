/*
 * Declares the fragment-scoped Dagger component that injects ChooseCarByBrandFragment, built from
 * ChooseCarByBrandModule plus what AppComponent exposes.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.ChooseCarByBrandModule
import com.galrimex.autocode.car.mvp.ui.fragment.ChooseCarByBrandFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [ChooseCarByBrandModule::class], dependencies = [AppComponent::class])
interface ChooseCarByBrandComponent {
  fun inject(fragment: ChooseCarByBrandFragment)
}
