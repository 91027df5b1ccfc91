/*
 * Loads one page of comments for a goods id through CarApi's pageGoodsComment call and returns the
 * unwrapped list to the comment list presenter. Gson and Application are field-injected by Dagger.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.CommentListContract
import com.galrimex.autocode.car.mvp.model.api.CarApi
import com.galrimex.autocode.car.mvp.model.entity.CommentDto
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CommentListModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), CommentListContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * The caller chooses the page number and it is not validated here; 20 is always sent as the
     * third argument.
     */
    override fun loadCommentList(goodsId: String, page: Int): Observable<List<CommentDto>> {
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .pageGoodsComment(goodsId, page, 20)).unwrapResp()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
