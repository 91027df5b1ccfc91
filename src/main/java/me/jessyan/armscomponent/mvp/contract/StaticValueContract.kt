/*
 * The model loads StaticValueEntity lists by integer code as an Observable, and the view gets
 * either the list or a failure signal.
 */
package me.jessyan.armscomponent.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import me.jessyan.armscomponent.mvp.model.entity.StaticValueEntity

interface StaticValueContract {
    interface View2 : IView {
        fun showStaticValues(values: List<StaticValueEntity>)
        fun onLoadFailed()
    }

    interface Model : IModel {
        fun loadStaticValues(code: Int): Observable<List<StaticValueEntity>>
    }
}
