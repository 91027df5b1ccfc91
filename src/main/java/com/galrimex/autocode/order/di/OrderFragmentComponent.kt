/*
 * Fragment-scoped Dagger component for OrderListFragment, built from LookCarOrderByStatusModule
 * and AppComponent, so FragmentScope bindings such as the list model live once per component.
 */
package com.galrimex.autocode.order.di

import com.galrimex.autocode.order.di.provider.LookCarOrderByStatusModule
import com.galrimex.autocode.order.mvp.ui.fragment.OrderListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [LookCarOrderByStatusModule::class], dependencies = [AppComponent::class])
interface OrderFragmentComponent {
  fun inject(fragment: OrderListFragment)
}
