/*
 * Submits a comment together with optional images. Each image string first goes through the
 * model's loadCommentStatus. The results are gathered into one list. That list, along with the
 * commodity id, the current userId, the content and the score, builds a CommentParam sent by
 * submitCommentParam. The whole chain runs under ioMainWithLoading, and errors go to the injected
 * handler.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.CommentSubmitContract
import com.galrimex.autocode.car.mvp.model.entity.CommentParam
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLoading
import io.reactivex.Observable
import me.jessyan.armscomponent.commonsdk.ext.userId
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class PublishCommentPresenter @Inject constructor(
    model: CommentSubmitContract.Model,
    rootView: CommentSubmitContract.View2
) : BasePresenter<CommentSubmitContract.Model, CommentSubmitContract.View2>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun publishComment(
        commodityId: String?,
        content: String?,
        score: Float?,
        imgs: List<String>?
    ) {
        (if (imgs.isNullOrEmpty()) Observable.just(emptyList<String>())
        else Observable.fromIterable(imgs)
            .flatMap { mModel.loadCommentStatus(it) }
            .buffer(imgs.size))
            .flatMap {
                // The leading 1 is a fixed value on every submission; userId is read from the
                // commonsdk extension at the moment the chain reaches this step.
                mModel.submitCommentParam(
                    CommentParam(
                        1,
                        commodityId,
                        userId,
                        content,
                        it,
                        score
                    )
                )
            }
            .compose(ioMainWithLoading())
            .subscribe(object : ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                // showSubmitDone is called for any emitted value, including false.
                override fun onNext(success: Boolean) = mRootView.showSubmitDone()
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
