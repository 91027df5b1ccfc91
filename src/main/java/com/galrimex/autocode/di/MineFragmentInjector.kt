/*
 * Dagger component for MineFragment, implemented by DaggerMineComponent, whose inject sets the
 * fragment's presenter from MinePresenterModule and AppComponent bindings.
 */
package com.galrimex.autocode.di

import com.galrimex.autocode.di.factory.MinePresenterModule
import com.galrimex.autocode.mvp.ui.fragment.MineFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [MinePresenterModule::class], dependencies = [AppComponent::class])
interface MineFragmentInjector {
  fun inject(fragment: MineFragment)
}
