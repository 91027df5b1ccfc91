/*
 * Activity-scoped Dagger component that merges AppComponent's bindings with ExchangeCenterModule's
 * and injects them into an ExchangeCenterActivity.
 */
package com.galrimex.autocode.wallet.di

import com.galrimex.autocode.wallet.di2.ExchangeCenterModule
import com.galrimex.autocode.wallet.mvp.ui.activity.ExchangeCenterActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [ExchangeCenterModule::class], dependencies = [AppComponent::class])
interface ExchangeCenterInjector {

    fun inject(activity: ExchangeCenterActivity)

}
