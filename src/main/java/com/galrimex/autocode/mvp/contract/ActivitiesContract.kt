/*
 * Declares the contract between a data source that emits lists of advertises and a view that shows
 * them and can reset an index.
 */
package com.galrimex.autocode.mvp.contract

import com.galrimex.autocode.bean.Advertise
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface ActivitiesContract {
    interface ActivitiesDataSource : IModel {
        fun getAdvertises(): Observable<List<Advertise>>
    }

    interface ActivitiesView : IView {
        fun resetIndex()
        fun showAdvertises(advertises: List<Advertise>)
    }
}
