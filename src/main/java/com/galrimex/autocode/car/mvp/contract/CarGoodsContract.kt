/*
 * Declares the car goods model and view: the model loads CarGoodsEntity lists by series, page,
 * brand or filter, and the view shows a possibly null list or clears it.
 */
package com.galrimex.autocode.car.mvp.contract

import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface CarGoodsContract {
    interface Model : IModel {
        fun loadGoods(carSeries: Int): Observable<List<CarGoodsEntity>>

        fun loadGoodsPage(page: Int): Observable<List<CarGoodsEntity>>

        /**
         * Has the same parameter list as loadGoodsByFilter, with year as a String and month as an
         * Int, so only the method name tells the two calls apart.
         */
        fun loadGoodsPageByFilter(brandId: String, year: String, month: Int): Observable<List<CarGoodsEntity>>

        fun loadGoodsByBrand(brandId: String, carSeries: Int): Observable<List<CarGoodsEntity>>

        fun loadGoodsByFilter(brandId: String, year: String, month: Int): Observable<List<CarGoodsEntity>>
    }

    interface View2 : IView {
        fun showGoods(goods: List<CarGoodsEntity>?)

        fun clearGoods()
    }
}
