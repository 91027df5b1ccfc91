/*
 * Fetches the user's balance and paged balance log from WalletApi, keyed by the user id that
 * getStoredString returns. getUserBalance runs the first log page and the user lookup together and
 * merges them into one UserBalance.
 */
package com.galrimex.autocode.wallet.mvp.model

import android.app.Application

import com.galrimex.autocode.wallet.mvp.contract.BalanceContract
import com.galrimex.autocode.wallet.mvp.model.api.WalletApi
import com.galrimex.autocode.wallet.mvp.model.entity.UserBalance
import com.galrimex.autocode.wallet.mvp.model.entity.UserBlancelog
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import me.jessyan.armscomponent.commonsdk.ext.getStoredString

/**
 * 余额 模型类
 */
class BalanceModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BalanceContract.Model {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var  application:Application


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Asks for a fixed page size of 20; unwrapResp turns the BaseResp-wrapped list into an
     * Observable of the list itself.
     */
    override fun getBalanceLog(page: Int): Observable<MutableList<UserBlancelog>> {
        val thirdPartService = mRepositoryManager.obtainRetrofitService(WalletApi::class.java)
        return (thirdPartService.getWithdrawLog(getStoredString(), page, 20)).unwrapResp()
    }

    override fun getUserBalance(): Observable<UserBalance> {
        val thirdPartService = mRepositoryManager.obtainRetrofitService(WalletApi::class.java)
        //记录明细接口返回的额度，合并到余额中
        var limitAmount:Double?=0.0
        // Here it is the whole BaseResp, before unwrapping, because limitAmount sits on the
        // response wrapper rather than on the list items.
        val flatMap = thirdPartService.getWithdrawLog(getStoredString(), 1, 20).map {
            limitAmount = it.limitAmount
            it
        }
        // zip emits only once both requests have emitted. The merged UserBalance then carries the
        // first 20 log rows plus the limit taken from the log response.
        return Observable.zip((flatMap).unwrapResp(), (mRepositoryManager.obtainRetrofitService(WalletApi::class.java).getUserById(getStoredString())).unwrapResp(), BiFunction<List<UserBlancelog>, UserBalance, UserBalance> { logs, balance ->
            balance.log = logs
            balance.limitAmount = limitAmount;
            balance
        })
    }


}
