/*
 * Declares the point exchange model and view pair. The model pages exchange records and submits an
 * exchange with a Boolean result, and the view shows the records and the current page.
 */
package com.galrimex.autocode.wallet.mvp.contract

import com.galrimex.autocode.wallet.mvp.model.entity.PointExchangeFlow
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * 积分兑换 合同类
 */
interface ExchangeContract{
    interface View2 : IView {
        fun showExchangeFlow(flows: List<PointExchangeFlow>)
        fun showExchangeFlowPage(page: Int)
        fun finishLoading()
    }

    interface Model : IModel {
        //分页获取用户兑换明细
        fun getExchangeFlow(page: Int): Observable<MutableList<PointExchangeFlow>>
        //兑换积分
        fun exchangePoints(exchangePoints: String): Observable<Boolean>
    }
}
