/*
 * Declares the model picker's model and view: the model loads MultiItemEntity items for a brand
 * and series, loads the model list and checks one model. The view shows items, a list or a single
 * model, or resets its index.
 */
package com.galrimex.autocode.car.mvp.contract

import com.galrimex.autocode.car.mvp.model.entity.ModelEntity
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface ModelMultiContract {
    interface Model : IModel {
        /**
         * The brand id must be non-null, but the series id may be null.
         */
        fun loadMultiItems(brandId: String, seriesId: String?): Observable<List<MultiItemEntity>>

        fun loadModelList(): Observable<List<ModelEntity>>

        fun checkModel(model: ModelEntity): Observable<Boolean>
    }

    interface View2 : IView {
        fun showMultiItems(items: List<MultiItemEntity>)

        fun showModelList(models: List<ModelEntity>)

        fun showModel(model: ModelEntity)

        fun resetIndex()
    }
}
