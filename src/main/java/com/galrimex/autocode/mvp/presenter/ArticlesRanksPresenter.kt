/*
 * Fetches one page of featured articles for the ranking screen and shows it. loadRanks forwards
 * page and pageSize to the data source's getArticles unchanged. The resulting list goes to
 * showArticles as is, empty or not. On failure the error reaches the injected RxErrorHandler, and
 * then the view's hideLoading is called.
 */
package com.galrimex.autocode.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import com.galrimex.autocode.mvp.contract.ArticlesRanksContract
import com.galrimex.autocode.mvp.model.entity.FeatureInfoDto
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class ArticlesRanksPresenter @Inject constructor(
        model: ArticlesRanksContract.ArticlesRanksDataSource,
        rootView: ArticlesRanksContract.ArticlesRanksView
) : BasePresenter<ArticlesRanksContract.ArticlesRanksDataSource, ArticlesRanksContract.ArticlesRanksView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * This needs mErrorHandler to be injected already, because the subscriber is built with it on
     * every call. Each call starts a separate request for the given page.
     */
    fun loadRanks(page: Int, pageSize: Int) {
        mModel.getArticles(page, pageSize)
                .compose(ioMainWithLifecycle())
                .subscribe(object : ErrorHandleSubscriber<List<FeatureInfoDto>>(mErrorHandler) {
                    override fun onNext(t: List<FeatureInfoDto>) {
                        showRanks(t)
                    }

                    @SuppressLint("CheckResult")
                    private fun showRanks(t: List<FeatureInfoDto>) {
                        mRootView.showArticles(t)
                    }

                    // hideLoading is called only on this error path; the success path calls
                    // nothing but showArticles.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.hideLoading()
                    }
                })
    }
}
