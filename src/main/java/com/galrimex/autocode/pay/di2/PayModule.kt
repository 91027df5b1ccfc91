/*
 * Gives Dagger the view passed in at construction and binds the injected PayModel as the
 * contract's Model.
 */
package com.galrimex.autocode.pay.di2

import com.galrimex.autocode.pay.mvp.contract.PayContract
import com.galrimex.autocode.pay.mvp.model.PayModel
import dagger.Module
import dagger.Provides

@Module
class PayModule(private val view: PayContract.View2) {

    @Provides
    fun provideView(): PayContract.View2 = view

    @Provides
    fun provideModel(model: PayModel): PayContract.Model = model
}
