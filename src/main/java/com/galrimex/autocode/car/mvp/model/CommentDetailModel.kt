/*
 * Backs the comment detail screen with three CarApi calls: one comment by its id, pages of sub
 * comments under the same id, and posting a new comment. The two reads go through unwrapResp and
 * the post goes through unwrapBooleanResp, so the presenter gets typed data or a Boolean.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.CommentContract
import com.galrimex.autocode.car.mvp.model.api.CarApi
import com.galrimex.autocode.car.mvp.model.entity.CommentDto
import com.galrimex.autocode.car.mvp.model.entity.CommentParam
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapBooleanResp
import com.jess.arms.mvp.unwrapResp
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CommentDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), CommentContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun loadComment(serComId: String): Observable<CommentDto> {
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .getGoodsCommentDetail(serComId)).unwrapResp()
    }

    /**
     * page is forwarded as given, followed by the constant 20 on every call.
     */
    override fun loadComments(serComId: String, page: Int): Observable<List<CommentDto>> {
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .pageSubGoodsComment(serComId, page, 20)).unwrapResp()
    }

    /**
     * Builds the CommentParam with the constant 2 first, then targetId, userId and content. The
     * method receives userId, content and targetId in a different order, so match by name when
     * changing either signature.
     */
    override fun submitComment(userId: String, content: String, targetId: String): Observable<Boolean> {
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .addComment(CommentParam(
                        2,
                        targetId,
                        userId,
                        content
                ))).unwrapBooleanResp()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
