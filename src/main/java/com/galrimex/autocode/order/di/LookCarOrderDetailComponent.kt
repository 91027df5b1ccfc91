/*
 * Activity-scoped Dagger component that injects LookCarOrderDetailActivity from
 * LookCarOrderDetailModule plus AppComponent; ActivityScope bindings exist once per built
 * component instance.
 */
package com.galrimex.autocode.order.di

import com.galrimex.autocode.order.di.provider.LookCarOrderDetailModule
import com.galrimex.autocode.order.mvp.ui.activity.LookCarOrderDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [LookCarOrderDetailModule::class], dependencies = [AppComponent::class])
interface LookCarOrderDetailComponent {
  fun inject(activity: LookCarOrderDetailActivity)
}
