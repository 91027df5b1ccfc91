/*
 * Declares the saved models model and view: the model saves, loads and deletes ModelEntity items
 * and loads comparison data, while the view clears, shows or adds models.
 */
package com.galrimex.autocode.car.mvp.contract

import com.galrimex.autocode.car.mvp.model.entity.ModelCompareData
import com.galrimex.autocode.car.mvp.model.entity.ModelEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface ModelContract {
    interface Model : IModel {
        fun saveModels(models: List<ModelEntity>): Observable<Boolean>

        fun saveModel(model: ModelEntity): Observable<Boolean>

        fun loadModels(): Observable<List<ModelEntity>>

        /**
         * Takes a list of String ids, so one call can delete several models, and emits a Boolean.
         */
        fun deleteModels(ids: List<String>): Observable<Boolean>

        /**
         * Emits ModelCompareData, the same type that ModelCompareContract's view takes in
         * showModelCompare.
         */
        fun loadModelCompare(ids: List<String>): Observable<List<ModelCompareData>>
    }

    interface View2 : IView {
        fun clearModels()

        fun showModels(models: List<ModelEntity>)

        fun addModel(model: ModelEntity)
    }
}
