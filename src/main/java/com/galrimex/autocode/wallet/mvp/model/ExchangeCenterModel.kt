/*
 * Pages the user's point exchange records and submits point-to-balance exchanges through
 * WalletApi, passing the user id from getStoredString in both calls. Each method gets the service
 * on every call and unwraps the BaseResp reply.
 */
package com.galrimex.autocode.wallet.mvp.model

import android.app.Application

import com.galrimex.autocode.wallet.mvp.contract.ExchangeContract
import com.galrimex.autocode.wallet.mvp.model.api.WalletApi
import com.galrimex.autocode.wallet.mvp.model.entity.PointExchangeFlow
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapBooleanResp
import com.jess.arms.mvp.unwrapResp

import io.reactivex.Observable

import javax.inject.Inject

import me.jessyan.armscomponent.commonsdk.ext.getStoredString

/**
 * 积分兑换 模型类
 */
class ExchangeCenterModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ExchangeContract.Model {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var  application:Application


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Requests 20 rows per page and passes page through unchanged, so page numbering follows the
     * server; BalanceModel, for comparison, asks for page 1 first.
     */
    override fun getExchangeFlow(page: Int): Observable<MutableList<PointExchangeFlow>> {
        val thirdPartService = mRepositoryManager.obtainRetrofitService(WalletApi::class.java)
        return (thirdPartService.pageUserPointExchangeFlow(getStoredString(), page, 20)).unwrapResp()
    }

    /**
     * exchangePoints is sent as a query string exactly as given; unwrapBooleanResp reduces the
     * BaseResp<String> reply to a Boolean.
     */
    override fun exchangePoints(exchangePoints: String): Observable<Boolean> {
        val thirdPartService = mRepositoryManager.obtainRetrofitService(WalletApi::class.java)
        return (thirdPartService.exchangePointToBalance(getStoredString(), exchangePoints)).unwrapBooleanResp()
    }

}
