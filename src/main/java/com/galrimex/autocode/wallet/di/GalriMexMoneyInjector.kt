/*
 * Activity-scoped Dagger component that merges AppComponent's bindings with GalriMexMoneyModule's
 * and injects them into a GalriMexMoneyActivity.
 */
package com.galrimex.autocode.wallet.di

import com.galrimex.autocode.wallet.di2.GalriMexMoneyModule
import com.galrimex.autocode.wallet.mvp.ui.activity.GalriMexMoneyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [GalriMexMoneyModule::class], dependencies = [AppComponent::class])
interface GalriMexMoneyInjector {
    fun inject(activity: GalriMexMoneyActivity)
}
