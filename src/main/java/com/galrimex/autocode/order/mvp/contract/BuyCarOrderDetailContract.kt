/*
 * MVP contract for the buy-car order detail: the Model loads or cancels one order by its number as
 * reactive streams, and the View shows the order, an error or a pay-time refresh.
 */
package com.galrimex.autocode.order.mvp.contract

import com.galrimex.autocode.order.mvp.model.entity.OrderEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

/**
 * 买车订单详情 MVP 契约。
 */
interface BuyCarOrderDetailContract {
    interface View2 : IView {
        fun showOrder(order: OrderEntity)
        fun showError(message: String?)
        fun refreshPayTime()
    }

    interface Model : IModel {
        fun getOrderDetail(orNo: String): Observable<OrderEntity>
        fun cancelOrder(orNo: String, reason: String): Observable<Boolean>
    }
}
