/*
 * Loads one page of goods for a dealer, optionally narrowed by goods type, and passes it to
 * showPagedGoods. The request runs under ioMainWithLifecycle. On failure, the injected error
 * handler reports the error and then the view's resetIndex is called, so paging state can be
 * rolled back by the view.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.CarGoodsPageContract
import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class DealerGoodsPresenter @Inject constructor(
    model: CarGoodsPageContract.Model,
    rootView: CarGoodsPageContract.View2
) : BasePresenter<CarGoodsPageContract.Model, CarGoodsPageContract.View2>(
    model,
    rootView
) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun loadGoods(dealerId: Int, goodsType: String?, pageIndex: Int) {
        // A null goodsType is sent as an empty string; dealerId and pageIndex pass through
        // unchanged.
        mModel.loadGoodsPage(dealerId, goodsType ?: "", pageIndex)
            .compose(ioMainWithLifecycle())
            .subscribe(object : ErrorHandleSubscriber<List<CarGoodsEntity>>(mErrorHandler) {
                override fun onNext(goodsList: List<CarGoodsEntity>) = mRootView.showPagedGoods(goodsList)
                override fun onError(t: Throwable) {
                    // The error handler runs before resetIndex, so the failure is reported even if
                    // the view's reset throws.
                    super.onError(t)
                    mRootView.resetIndex()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
