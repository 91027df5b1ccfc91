/*
 * Declares the withdrawal model and view pair: the model submits a Withdraw and emits a Boolean,
 * and the view is told only about success.
 */
package com.galrimex.autocode.wallet.mvp.contract

import com.galrimex.autocode.wallet.mvp.model.entity.Withdraw
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * 提现 合同类
 */
interface WithdrawContract{
    interface View2 : IView {
        fun onWithdrawSuccess()
    }

    interface Model : IModel {

        fun createWithdraw(withdraw: Withdraw):Observable<Boolean>
    }
}
