/*
 * Handles publishing a comment through two separate calls. The first uploads an image file and
 * yields a String; the second submits a CommentParam and yields a Boolean. The upload uses the
 * uploadImage helper with the injected Application and repository manager, and the submission uses
 * CarApi's addComment.
 */
package com.galrimex.autocode.car.mvp.model

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.CommentSubmitContract
import com.galrimex.autocode.car.mvp.model.api.CarApi
import com.galrimex.autocode.car.mvp.model.entity.CommentParam
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.unwrapBooleanResp
import io.reactivex.Observable
import me.jessyan.armscomponent.ext.uploadImage
import javax.inject.Inject

@ActivityScope
class PublishCommentModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), CommentSubmitContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * filePath is handed to uploadImage with the constant 33 as the last argument, and the
     * returned String passes through unchanged.
     */
    override fun loadCommentStatus(filePath: String): Observable<String> {
        return uploadImage(
                mApplication,
                mRepositoryManager,
                filePath,
                33
        )
    }

    /**
     * The CommentParam is sent exactly as the caller built it; no fields are added or changed
     * here.
     */
    override fun submitCommentParam(commentParam: CommentParam): Observable<Boolean> {
        return (mRepositoryManager.obtainRetrofitService(CarApi::class.java)
                .addComment(commentParam)).unwrapBooleanResp()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
