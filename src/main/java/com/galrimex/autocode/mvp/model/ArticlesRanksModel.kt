/*
 * Loads article pages from the Retrofit ApiService, passing the caller's page and channel through
 * and unwrapping the response envelope into a list of FeatureInfoDto.
 */
package com.galrimex.autocode.mvp.model

import android.app.Application
import com.galrimex.autocode.mvp.contract.ArticlesRanksContract
import com.galrimex.autocode.mvp.model.api.service.ApiService
import com.galrimex.autocode.mvp.model.entity.FeatureInfoDto
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import javax.inject.Inject

class ArticlesRanksModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    ArticlesRanksContract.ArticlesRanksDataSource {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Page size is fixed at 20, so callers choose only the page number and channel, and the list
    // is emitted as unwrapResp yields it.
    override fun getArticles(page: Int, channel: Int): Observable<List<FeatureInfoDto>> {
        return (
            mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                .getFeatureInfoPage(page, channel, 20)
        ).unwrapResp()
    }
}
