/*
 * Declares a model that emits a CarModelYearBean for a series id given as a String, and a view
 * that shows that bean.
 */
package com.galrimex.autocode.car.mvp.contract

import com.galrimex.autocode.car.mvp.model.entity.CarModelYearBean
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface CarModelYearContract {
    interface Model : IModel {
        fun loadModelYear(seriesId:String): Observable<CarModelYearBean>
    }

    interface View2 : IView {
        fun showModelYear(bean:CarModelYearBean)
    }
}
