/*
 * Dagger module that exposes the view passed to its constructor as BalanceContract.View2. It also
 * binds the injected BalanceModel as BalanceContract.Model, each kept once per activity-scoped
 * component.
 */
package com.galrimex.autocode.wallet.di2

import com.galrimex.autocode.wallet.mvp.contract.BalanceContract
import com.galrimex.autocode.wallet.mvp.model.BalanceModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class BalanceModule(private val view: BalanceContract.View2) {
    @ActivityScope
    @Provides
    fun getView(): BalanceContract.View2 = view

    @ActivityScope
    @Provides
    fun castModel(model: BalanceModel): BalanceContract.Model = model
}
