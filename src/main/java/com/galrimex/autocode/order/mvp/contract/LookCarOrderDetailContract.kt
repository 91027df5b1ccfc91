/*
 * MVP contract for the look-car order detail: the Model loads or cancels one order by number as
 * Observables, and the View shows the order or an error message.
 */
package com.galrimex.autocode.order.mvp.contract

import com.galrimex.autocode.order.mvp.model.entity.OrderEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface LookCarOrderDetailContract {
    interface View2 : IView {
        fun showOrder(order: OrderEntity)
        fun showError(message: String?)
    }

    interface Model : IModel {
        fun getOrderDetail(orNo: String): Observable<OrderEntity>
        fun cancelOrder(orNo: String, reason: String): Observable<Boolean>
    }
}
