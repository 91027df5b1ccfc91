/*
 * Declares the car index model and view: the model emits IndexData and brand series lists that
 * match the view's showIndex and showSeries arguments.
 */
package com.galrimex.autocode.car.mvp.contract

import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity
import com.galrimex.autocode.car.mvp.model.entity.IndexData
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface CarIndexContract {
    interface Model : IModel {
        fun loadIndex(): Observable<IndexData>

        fun loadSeries(brandId: Int): Observable<List<CarSeriesEntity>>
    }

    interface View2 : IView {
        fun showSeries(series: List<CarSeriesEntity>?)

        fun showIndex(index: IndexData)

        /**
         * Takes three separate Strings instead of an entity, so a caller must pass them in the
         * order title, time, order.
         */
        fun showIndexSummary(title: String, time: String, order: String)

        fun resetIndex()
    }
}
