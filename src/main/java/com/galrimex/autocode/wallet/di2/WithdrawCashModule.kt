/*
 * Dagger module that exposes the view passed to its constructor as WithdrawContract.View2. It also
 * binds the injected WithdrawCashModel as WithdrawContract.Model, each kept once per
 * activity-scoped component.
 */
package com.galrimex.autocode.wallet.di2

import com.galrimex.autocode.wallet.mvp.contract.WithdrawContract
import com.galrimex.autocode.wallet.mvp.model.WithdrawCashModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class WithdrawCashModule(private val view: WithdrawContract.View2) {
    @ActivityScope
    @Provides
    fun getView(): WithdrawContract.View2 = view

    @ActivityScope
    @Provides
    fun castModel(model: WithdrawCashModel): WithdrawContract.Model = model
}
