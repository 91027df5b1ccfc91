/*
 * Declares a model that emits one OrderEntity for an order id String, and a view that shows that
 * order.
 */
package com.galrimex.autocode.car.mvp.contract

import com.galrimex.autocode.car.mvp.model.entity.OrderEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface OrderContract {
    interface Model : IModel {
        fun loadOrder(orderId: String): Observable<OrderEntity>
    }

    interface View2 : IView {
        fun showOrder(order: OrderEntity)
    }
}
