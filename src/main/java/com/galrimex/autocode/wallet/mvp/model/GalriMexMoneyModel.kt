/*
 * Loads the account center's point data for the stored user id through WalletApi and emits the
 * unwrapped PointDto.
 */
package com.galrimex.autocode.wallet.mvp.model

import android.app.Application

import com.galrimex.autocode.wallet.mvp.contract.PointContract
import com.galrimex.autocode.wallet.mvp.model.api.WalletApi
import com.galrimex.autocode.wallet.mvp.model.entity.PointDto
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp

import io.reactivex.Observable

import javax.inject.Inject

import me.jessyan.armscomponent.commonsdk.ext.getStoredString

/**
 * 账户中心 模型类
 */
class GalriMexMoneyModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PointContract.PointModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var  application:Application


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The request carries only userId, so which user's points are loaded depends entirely on what
     * getStoredString returns.
     */
    override fun getPointData(): Observable<PointDto> {
        val thirdPartService = mRepositoryManager.obtainRetrofitService(WalletApi::class.java)
        return (thirdPartService.getUserPointData(getStoredString())).unwrapResp()
    }

}
