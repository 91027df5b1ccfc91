/*
 * Dagger module that exposes the view passed to its constructor as ExchangeContract.View2. It also
 * binds the injected ExchangeCenterModel as ExchangeContract.Model, each kept once per
 * activity-scoped component.
 */
package com.galrimex.autocode.wallet.di2

import com.galrimex.autocode.wallet.mvp.contract.ExchangeContract
import com.galrimex.autocode.wallet.mvp.model.ExchangeCenterModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ExchangeCenterModule(private val view: ExchangeContract.View2) {
    @ActivityScope
    @Provides
    fun getView(): ExchangeContract.View2 = view

    @ActivityScope
    @Provides
    fun castModel(model: ExchangeCenterModel): ExchangeContract.Model = model
}
