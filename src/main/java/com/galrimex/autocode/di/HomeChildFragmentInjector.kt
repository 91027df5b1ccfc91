/*
 * Dagger component for fragment-scoped injection of HomeChildFragment, combining
 * HomeChildPresenterModule's bindings with the services AppComponent exports.
 */
package com.galrimex.autocode.di

import com.galrimex.autocode.di.factory.HomeChildPresenterModule
import com.galrimex.autocode.mvp.ui.fragment.HomeChildFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [HomeChildPresenterModule::class], dependencies = [AppComponent::class])
interface HomeChildFragmentInjector {
  fun injectHomeChildFragment(fragment: HomeChildFragment)
}
