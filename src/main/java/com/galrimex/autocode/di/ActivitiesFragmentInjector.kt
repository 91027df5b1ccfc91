/*
 * Dagger component that injects ActivitiesFragment from ActivitiesPresenterModule, takes shared
 * bindings from AppComponent, and scopes them to FragmentScope.
 */
package com.galrimex.autocode.di

import com.galrimex.autocode.di.factory.ActivitiesPresenterModule
import com.galrimex.autocode.mvp.ui.fragment.ActivitiesFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [ActivitiesPresenterModule::class], dependencies = [AppComponent::class])
interface ActivitiesFragmentInjector {
  fun inject(fragment: ActivitiesFragment)
}
