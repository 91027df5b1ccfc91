/*
 * Declares a model that loads or filters CarSeriesEntity lists and a view that shows a possibly
 * null list or clears it.
 */
package com.galrimex.autocode.car.mvp.contract

import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity
import com.galrimex.autocode.car.mvp.model.entity.ConditionFilterReq
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface CarSeriesFilterContract {
    interface Model : IModel {
        /**
         * Takes the brand id as a String and adds a page number, while loadSeries takes the brand
         * id as an Int with no paging.
         */
        fun loadSeriesByBrand(brandId: String, page: Int): Observable<List<CarSeriesEntity>>

        fun loadSeries(brandId: Int): Observable<List<CarSeriesEntity>>

        fun filterSeries(req: ConditionFilterReq): Observable<List<CarSeriesEntity>>
    }

    interface View2 : IView {
        fun showSeries(series: List<CarSeriesEntity>?)

        fun clearSeries()
    }
}
