/*
 * Pairs a brand model with its view: the model emits BrandData through an RxJava Observable, and
 * the view shows a possibly null brand or resets its index.
 */
package com.galrimex.autocode.car.mvp.contract

import com.galrimex.autocode.car.mvp.model.entity.BrandData
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface BrandContract {

    interface Model : IModel {
        fun loadBrand(): Observable<BrandData>
    }

    interface View2 : IView {
        fun showBrand(brand: BrandData?)

        fun resetIndex()
    }
}
