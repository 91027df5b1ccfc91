/*
 * Declares a share model whose single call takes six Strings and emits a Boolean, and a view whose
 * one callback reports that sharing is done.
 */
package com.galrimex.autocode.car.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface ShareContract {
    interface Model : IModel {
        fun shareCar(brandId: String, seriesId: String, goodsId: String, shareToken: String,
                     shareTel: String, shareTitle: String
        ): Observable<Boolean>
    }

    interface View2 : IView {
        fun showShareDone()
    }
}
