/*
 * Declares a model that loads one page of CarGoodsEntity items by series, model year and sale
 * month, and a view that shows a possibly null page or resets its index.
 */
package com.galrimex.autocode.car.mvp.contract

import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface CarGoodsPageContract {
    interface Model : IModel {
        fun loadGoodsPage(carSeries: Int, modelYear: String, saleMonth: Int): Observable<List<CarGoodsEntity>>
    }

    interface View2 : IView {
        fun showPagedGoods(goods: List<CarGoodsEntity>?)

        fun resetIndex()
    }
}
