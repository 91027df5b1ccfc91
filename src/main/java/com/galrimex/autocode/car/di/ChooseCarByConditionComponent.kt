/*
 * Declares the fragment-scoped Dagger component that injects ChooseCarByConditionFragment, built
 * from ChooseCarByConditionModule plus what AppComponent exposes.
 */
package com.galrimex.autocode.car.di

import com.galrimex.autocode.car.module.ChooseCarByConditionModule
import com.galrimex.autocode.car.mvp.ui.fragment.ChooseCarByConditionFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [ChooseCarByConditionModule::class], dependencies = [AppComponent::class])
interface ChooseCarByConditionComponent {
  fun inject(fragment: ChooseCarByConditionFragment)
}
