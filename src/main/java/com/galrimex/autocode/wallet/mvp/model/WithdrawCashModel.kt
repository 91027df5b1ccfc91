/*
 * Submits a withdrawal: the Withdraw entity is flattened into form fields and posted to
 * WalletApi.createWithdraw, and the reply is reduced to a Boolean.
 */
package com.galrimex.autocode.wallet.mvp.model

import android.app.Application

import com.galrimex.autocode.wallet.mvp.contract.WithdrawContract
import com.galrimex.autocode.wallet.mvp.model.api.WalletApi
import com.galrimex.autocode.wallet.mvp.model.entity.Withdraw
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapBooleanResp

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 提现 模型类
 */
class WithdrawCashModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WithdrawContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var  application:Application


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createWithdraw(withdraw: Withdraw): Observable<Boolean> {
        val thirdPartService = mRepositoryManager.obtainRetrofitService(WalletApi::class.java)
        //转成表单字段
        val map: MutableMap<String, String> = mGson.fromJson(mGson.toJson(withdraw), mutableMapOf<String, String>()::class.java)
        // The map comes from serializing Withdraw through Gson and parsing it back, so each
        // property Gson writes becomes a form field under Gson's name for it. The cast is needed
        // because the API method declares a HashMap parameter.
        return (thirdPartService.createWithdraw(map as HashMap<String, String>)).unwrapBooleanResp()
    }

}
