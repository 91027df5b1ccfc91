/*
 * Chooses which list to load for a channel position and page, and pushes the result to the view.
 * The first page of channel 0 comes from getHomeData as a whole HomeDataBean and is shown with
 * showHomeData. Every other request yields a list of MultiItemEntity shown with showItems. Both
 * paths send errors to the injected RxErrorHandler and then call resetIndex on the view.
 */
package com.galrimex.autocode.mvp.presenter

import android.app.Application
import com.galrimex.autocode.bean.HomeDataBean
import com.galrimex.autocode.mvp.contract.HomeContract
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class HomeChildPresenter @Inject constructor(
        model: HomeContract.HomeDataSource,
        rootView: HomeContract.HomeView
) : BasePresenter<HomeContract.HomeDataSource, HomeContract.HomeView>(model, rootView) {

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

    fun loadItems(channelPosition: Int, page: Int) {
        // For example, loadItems(0, 1) takes the home data path and returns, while loadItems(0, 2)
        // falls through to getHomeItems(2).
        if (page == 1 && channelPosition == 0) {
            loadHomeData()
            return
        }

        // Position 0 maps to home items and 999 to getCategoryItems, which takes no channel. Any
        // other value, negative included, goes to getDiaryItems with the position passed as given.
        val observable = when (channelPosition) {
            0 -> {
                /**
                 * 首页
                 */
                mModel.getHomeItems(page)
            }
            999 -> {
                mModel.getCategoryItems(page)
            }
            else -> {
                mModel.getDiaryItems(channelPosition, page)
            }
        }

        observable.compose(ioMainWithLifecycle())
                .subscribe(object : ErrorHandleSubscriber<List<MultiItemEntity>>(mErrorHandler) {
                    override fun onNext(t: List<MultiItemEntity>) {
                        showItems(t)
                    }

                    private fun showItems(t: List<MultiItemEntity>) {
                        mRootView.showItems(t)
                    }

                    override fun onError(t: Throwable) {
                        // resetIndex runs only after the error handler has received the throwable.
                        super.onError(t)
                        mRootView.resetIndex()
                    }
                })

    }

    /**
     * The page is ignored here, because this path is reached only for page 1 of channel 0.
     */
    private fun loadHomeData() {
        mModel.getHomeData()
                .compose(ioMainWithLifecycle())
                .subscribe(object : ErrorHandleSubscriber<HomeDataBean>(mErrorHandler) {
                    override fun onNext(t: HomeDataBean) {
                        showHomeData(t)
                    }

                    private fun showHomeData(t: HomeDataBean) {
                        mRootView.showHomeData(t)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.resetIndex()
                    }
                })

    }
}
