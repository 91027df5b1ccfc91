/*
 * Activity-scoped Dagger component for LookCarOrderActivity that combines LookCarOrderModule with
 * AppComponent's exposed bindings and writes them into the activity's @Inject fields.
 */
package com.galrimex.autocode.order.di

import com.galrimex.autocode.order.di.provider.LookCarOrderModule
import com.galrimex.autocode.order.mvp.ui.activity.LookCarOrderActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [LookCarOrderModule::class], dependencies = [AppComponent::class])
interface LookCarOrderComponent {
  fun inject(activity: LookCarOrderActivity)
}
