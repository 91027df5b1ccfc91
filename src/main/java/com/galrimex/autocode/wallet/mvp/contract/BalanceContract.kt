/*
 * Declares the balance screen's model and view pair. The model returns observables for the current
 * balance and for pages of balance log, and the view receives the results.
 */
package com.galrimex.autocode.wallet.mvp.contract

import com.galrimex.autocode.wallet.mvp.model.entity.UserBalance
import com.galrimex.autocode.wallet.mvp.model.entity.UserBlancelog
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * 余额 合同类
 */
interface BalanceContract{
    interface View2 : IView {
        fun showBalance(userBalance: UserBalance)
        fun finishLoading()
        /**
         * logs is nullable, so the view has to handle a missing list as well as an empty one.
         */
        fun showBalanceLog(logs: List<UserBlancelog>?)
    }

    interface Model : IModel {
        //获取用户余额
        fun getUserBalance(): Observable<UserBalance>
        //分页获取用户余额明细
        fun getBalanceLog(page: Int):Observable<MutableList<UserBlancelog>>
    }
}
