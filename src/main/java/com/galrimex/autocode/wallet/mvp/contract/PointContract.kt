/*
 * Declares the account center model and view pair, in which the model fetches a single PointDto as
 * an observable and the view displays it.
 */
package com.galrimex.autocode.wallet.mvp.contract

import com.galrimex.autocode.wallet.mvp.model.entity.PointDto
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

/**
 * 账户中心 合同类
 */
interface PointContract{
    interface PointView : IView {
        /**
         * 展示积分数据
         */
        fun showPointData(pointDto: PointDto)
    }
    interface PointModel : IModel {

        /**
         * 获取积分数据
         */
        fun getPointData():Observable<PointDto>

    }
}
