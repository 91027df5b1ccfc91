/*
 * Activity-scoped Dagger component that merges AppComponent's bindings with WithdrawCashModule's
 * and injects them into a WithdrawCashActivity.
 */
package com.galrimex.autocode.wallet.di

import com.galrimex.autocode.wallet.di2.WithdrawCashModule
import com.galrimex.autocode.wallet.mvp.ui.activity.WithdrawCashActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [WithdrawCashModule::class], dependencies = [AppComponent::class])
interface WithdrawCashInjector {
    fun inject(activity: WithdrawCashActivity)
}
