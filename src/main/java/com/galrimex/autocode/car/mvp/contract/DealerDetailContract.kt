/*
 * Declares the dealer detail model and view: the model loads a DealerDetail, checks and changes
 * the follow state, and the view shows the dealer, its follow state or resets.
 */
package com.galrimex.autocode.car.mvp.contract

import com.galrimex.autocode.car.mvp.model.entity.DealerDetail
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface DealerDetailContract {
    interface Model : IModel {
        fun loadDealer(seriesId: String): Observable<DealerDetail>

        fun checkFollow(dealerId: Int): Observable<Boolean>

        /**
         * Emits an Int, the same type that showFollowState takes, while checkFollow emits a
         * Boolean.
         */
        fun followDealer(dealerId: Int, userId: String, type: String): Observable<Int>
    }

    interface View2 : IView {
        fun showDealer(dealer: DealerDetail)

        fun showFollowState(state: Int)

        fun resetDealer()
    }
}
