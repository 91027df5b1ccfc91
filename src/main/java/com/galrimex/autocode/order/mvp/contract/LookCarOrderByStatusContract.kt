package com.galrimex.autocode.order.mvp.contract

import com.galrimex.autocode.order.mvp.model.entity.OrderEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface LookCarOrderByStatusContract {
    interface View2 : IView {
        fun showOrders(orders: List<OrderEntity>)
        fun showEmpty()
        fun showError(message: String?)
        /**
         * Lets the presenter reset the view's page counter, as when a list reload starts again
         * from the first page.
         */
        fun resetIndex()
    }

    interface Model : IModel {
        /**
         * The status tab and the page are passed straight through to the list request.
         */
        fun getOrders(orType: Int, status: Int, page: Int): Observable<List<OrderEntity>>
        fun cancelOrder(orNo: String, reason: String): Observable<Boolean>
    }
}
