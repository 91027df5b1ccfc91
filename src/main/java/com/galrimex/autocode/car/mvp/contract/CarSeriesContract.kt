/*
 * Declares the car series model and view: the model loads series, goods and dealer lists by Int
 * ids, while the view clears its content or shows one list of Parcelable items.
 */
package com.galrimex.autocode.car.mvp.contract

import android.os.Parcelable
import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity
import com.galrimex.autocode.car.mvp.model.entity.DealerItem
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface CarSeriesContract {
    interface Model : IModel {
        fun loadCarSeries(brandId: Int): Observable<List<CarSeriesEntity>>

        fun loadCarGoods(seriesId: Int): Observable<List<CarGoodsEntity>>

        fun loadDealers(seriesId: Int): Observable<List<DealerItem>>
    }

    interface View2 : IView {
        fun clearCarSeries()

        /**
         * The element type is Parcelable rather than one entity class, so a single list is not
         * bound to one item type and may be null.
         */
        fun showCarList(list: List<Parcelable>?)
    }
}
