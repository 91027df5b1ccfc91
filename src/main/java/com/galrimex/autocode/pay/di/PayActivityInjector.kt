/*
 * Dagger component that builds PayModule's bindings and injects them into a PayActivity.
 */
package com.galrimex.autocode.pay.di

import com.galrimex.autocode.pay.di2.PayModule
import com.galrimex.autocode.pay.mvp.ui.activity.PayActivity
import dagger.Component

@Component(modules = [PayModule::class])
interface PayActivityInjector {
    fun inject(activity: PayActivity)
}
