/*
 * Declares a model that loads a page of dealers for a series id and a view that shows that list or
 * clears it.
 */
package com.galrimex.autocode.car.mvp.contract

import com.galrimex.autocode.car.mvp.model.entity.DealerItem
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface DealerListContract {
    interface Model : IModel {
        fun loadDealerList(seriesId: String, page: Int): Observable<List<DealerItem>>
    }

    interface View2 : IView {
        fun showDealerList(dealers: List<DealerItem>)

        fun clearDealerList()
    }
}
