/*
 * Handles comments through three model calls: submitting a comment, loading a page of comments,
 * and loading a single comment. Each call composes its Observable with ioMainWithLoading or
 * ioMainWithLifecycle and forwards the result to a CommentContract.View2 method. Errors go to
 * mErrorHandler, and the page load also clears the view's comments on failure.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.CommentContract
import com.galrimex.autocode.car.mvp.model.entity.CommentDto
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import com.jess.arms.mvp.ioMainWithLoading
import javax.inject.Inject
import me.jessyan.armscomponent.commonsdk.ext.getStoredString
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class CommentDetailPresenter @Inject constructor(model: CommentContract.Model, rootView: CommentContract.View2) :
    BasePresenter<CommentContract.Model, CommentContract.View2>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader

    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 提交评论内容
     */
    fun submitComment(content:String,targetId:String) {
        // The first model argument comes from getStoredString(), read at the moment of the call.
        // The Boolean result is not checked, so both true and false lead to showEmptyComments.
        mModel.submitComment(getStoredString(),content,targetId).compose(ioMainWithLoading()).subscribe(object : ErrorHandleSubscriber<Boolean>(mErrorHandler) {
            override fun onNext(t: Boolean) {
                mRootView.showEmptyComments()
            }
        })
    }

    fun loadComments(queryType:String?,pageNo:Int) {
        // A null queryType becomes "" and pageNo is passed unchanged. On failure, after the error
        // handler runs, clearComments is called on the view.
        mModel.loadComments(queryType ?: "",pageNo).compose(ioMainWithLifecycle()).subscribe(object : ErrorHandleSubscriber<List<CommentDto>>(mErrorHandler){
            override fun onNext(t: List<CommentDto>) {
                mRootView.showComments(t)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.clearComments()
            }
        })
    }

    fun loadComment(commentId: String?) {
        // A null commentId becomes "" before the lookup, and the single CommentDto is shown
        // through showComment.
        mModel.loadComment(commentId ?: "").compose(ioMainWithLoading()).subscribe(object : ErrorHandleSubscriber<CommentDto>(mErrorHandler) {
            override fun onNext(t: CommentDto) {
                mRootView.showComment(t)
            }
        })
    }
}
