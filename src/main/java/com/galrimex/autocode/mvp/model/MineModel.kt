/*
 * Supplies the current user and a status string from the Retrofit ApiService, using the string
 * from getStoredString() as the id.
 */
package com.galrimex.autocode.mvp.model

import android.app.Application
import com.galrimex.autocode.bean.User
import com.galrimex.autocode.mvp.contract.MineContract
import com.galrimex.autocode.mvp.model.api.service.ApiService
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import javax.inject.Inject
import me.jessyan.armscomponent.commonsdk.ext.getStoredString
import me.jessyan.armscomponent.commonsdk.ext.isLoggedIn

class MineModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    MineContract.MineDataSource {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getUserInfo(): Observable<User> {
        // Logged-out callers get a local User whose nickname is "游客", and no network request is
        // made.
        if (!isLoggedIn()) {
            val user = User()
            user.nickName = "游客"
            return Observable.just(user)
        }
        return (mRepositoryManager.obtainRetrofitService(ApiService::class.java)
            .getUserById(getStoredString())).unwrapResp()
    }

    // Calls completeTask with the stored string and the argument 1, emitting the unwrapped String.
    // Unlike getUserInfo, it does not check isLoggedIn first.
    override fun getUserStatus(): Observable<String> {
        return (mRepositoryManager.obtainRetrofitService(ApiService::class.java)
            .completeTask(getStoredString(), 1)).unwrapResp()
    }
}
