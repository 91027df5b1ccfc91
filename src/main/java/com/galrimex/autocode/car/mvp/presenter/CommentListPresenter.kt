/*
 * Loads one page of comments for a goods id and shows them in the view. The request goes through
 * the model and runs under ioMainWithLifecycle. A successful list goes to showCommentList. On
 * failure, the injected RxErrorHandler reports the error and the view's list is cleared.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.CommentListContract
import com.galrimex.autocode.car.mvp.model.entity.CommentDto
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class CommentListPresenter @Inject constructor(
    model: CommentListContract.Model,
    rootView: CommentListContract.View2
) : BasePresenter<CommentListContract.Model, CommentListContract.View2>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun loadComments(goodsId: String?, page: Int) {
        // A null goodsId is sent as an empty string rather than skipped, so the model always
        // receives a non-null id along with the page number unchanged.
        mModel.loadCommentList(goodsId ?: "", page)
            .compose(ioMainWithLifecycle())
            .subscribe(object : ErrorHandleSubscriber<List<CommentDto>>(mErrorHandler) {
                override fun onNext(comments: List<CommentDto>) = mRootView.showCommentList(comments)
                override fun onError(t: Throwable) {
                    // super.onError runs first so the shared error handler processes the failure
                    // before the view empties its list.
                    super.onError(t)
                    mRootView.clearCommentList()
                }
            })
    }

    /**
     * Adds nothing beyond the base presenter's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }


}
