/*
 * Fetches invite data for the stored user from the Retrofit ApiService and turns the response
 * envelope into an InviteEntity.
 */
package com.galrimex.autocode.mvp.model

import android.app.Application
import com.galrimex.autocode.mvp.contract.InviteContract
import com.galrimex.autocode.mvp.model.api.service.ApiService
import com.galrimex.autocode.mvp.model.entity.InviteEntity
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject
import me.jessyan.armscomponent.commonsdk.entity.BaseResp
import me.jessyan.armscomponent.commonsdk.ext.getStoredString

class InviteModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    InviteContract.InviteDataSource {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Passes the value of getStoredString() as the user id and maps the raw response without
    // unwrapResp, so the entity is built from the envelope itself.
    override fun getInvite(): Observable<InviteEntity> {
        return mRepositoryManager.obtainRetrofitService(ApiService::class.java)
            .getInviteCodeByUserId(getStoredString())
            .map(InviteMapper)
    }

    // Stateless singleton mapper that copies shareUrl and target from the envelope into
    // InviteEntity; it reads neither the success flag nor resultCode.
    private object InviteMapper : Function<BaseResp<String>, InviteEntity> {
        override fun apply(resp: BaseResp<String>): InviteEntity {
            return InviteEntity(resp.shareUrl, resp.target)
        }
    }
}
