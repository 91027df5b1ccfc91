/*
 * Declares the car purchase screen's model and view: the model emits the form's BuyCarParam and
 * sends a purchase whose String result has the same type as showBuyCarMessage's argument.
 */
package com.galrimex.autocode.car.mvp.contract

import com.galrimex.autocode.car.mvp.model.entity.BuyCarParam
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface BuyCarContract {
    interface Model : IModel {
        fun loadBuyCarParam(): Observable<BuyCarParam>

        /**
         * Every argument is nullable, so a caller may leave any field as null; the interface
         * itself puts no checks on them.
         */
        fun buyCar(
                userName: String?,
                userTel: String?,
                buyProvince: String?,
                buyCity: String?,
                userAddr: String?,
                baoyouxian: Int?,
                lirun: Int?,
                cheshenyanse: String?,
                sourceChannel: String?
        ): Observable<String>
    }

    interface View2 : IView {
        fun showBuyCarParam(param: BuyCarParam)

        fun showBuyCarMessage(message: String)
    }
}
