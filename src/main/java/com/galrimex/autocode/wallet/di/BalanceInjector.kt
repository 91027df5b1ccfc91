/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with BalanceModule's and
 * injects them into a BalanceActivity.
 */
package com.galrimex.autocode.wallet.di

import com.galrimex.autocode.wallet.di2.BalanceModule
import com.galrimex.autocode.wallet.mvp.ui.activity.BalanceActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [BalanceModule::class], dependencies = [AppComponent::class])
interface BalanceInjector {
    fun inject(activity: BalanceActivity)
}
