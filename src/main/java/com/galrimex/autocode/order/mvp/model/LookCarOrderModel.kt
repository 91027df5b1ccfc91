/*
 * Model for the look-car order screen that defines no requests, holding only BaseModel's
 * repository manager and injected Gson and Application fields, with onDestroy deferring to
 * BaseModel.
 */
package com.galrimex.autocode.order.mvp.model

import android.app.Application
import com.galrimex.autocode.order.mvp.contract.LookCarOrderContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class LookCarOrderModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), LookCarOrderContract.Model {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
