/*
 * Provides an empty model for the choose-car screen. It implements EmptyContract.Model with no
 * data methods and holds only the Dagger-injected repository manager, Gson and Application, so
 * that a presenter can be built with it.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.EmptyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class ChooseCarModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), EmptyContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
