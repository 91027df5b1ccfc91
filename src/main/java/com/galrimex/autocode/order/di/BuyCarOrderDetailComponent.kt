/*
 * Activity-scoped Dagger component that merges BuyCarOrderDetailModule with the bindings
 * AppComponent exposes, then fills BuyCarOrderDetailActivity's @Inject members from that graph.
 */
package com.galrimex.autocode.order.di

import com.galrimex.autocode.order.di.provider.BuyCarOrderDetailModule
import com.galrimex.autocode.order.mvp.ui.activity.BuyCarOrderDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [BuyCarOrderDetailModule::class], dependencies = [AppComponent::class])
interface BuyCarOrderDetailComponent {
  fun inject(activity: BuyCarOrderDetailActivity)
}
