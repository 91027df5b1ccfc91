/*
 * Declares a model that loads model name Strings for a series and a list of ModelEntity items, and
 * a view that shows each of them.
 */
package com.galrimex.autocode.car.mvp.contract

import com.galrimex.autocode.car.mvp.model.entity.ModelEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface ModelNameContract {
    interface Model : IModel {
        fun loadNames(seriesId: String): Observable<List<String>>

        fun loadModels(): Observable<List<ModelEntity>>
    }

    interface View2 : IView {
        fun showNames(names: List<String>)

        fun showModels(models: List<ModelEntity>)
    }
}
