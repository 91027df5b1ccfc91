/*
 * Dagger module that exposes the view passed to its constructor as PointContract.PointView. It
 * also binds the injected GalriMexMoneyModel as PointContract.PointModel, each kept once per
 * activity-scoped component.
 */
package com.galrimex.autocode.wallet.di2

import com.galrimex.autocode.wallet.mvp.contract.PointContract
import com.galrimex.autocode.wallet.mvp.model.GalriMexMoneyModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class GalriMexMoneyModule(private val view: PointContract.PointView) {
    @ActivityScope
    @Provides
    fun getView(): PointContract.PointView = view

    @ActivityScope
    @Provides
    fun castModel(model: GalriMexMoneyModel): PointContract.PointModel = model
}
