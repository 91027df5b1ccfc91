package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.CarGoodsContract
import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class CarModelListPresenter constructor(model: CarGoodsContract.Model, rootView: CarGoodsContract.View2) :
    BasePresenter<CarGoodsContract.Model, CarGoodsContract.View2>(model, rootView) {
    lateinit var mErrorHandler: RxErrorHandler

    lateinit var application: Application

    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader

    lateinit var appManager: com.jess.arms.integration.AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun loadGoods(type: Int?, page: Int, brandFilter: String?, seriesFilter: String?, seriesName: String?, dealerId: String?) {
        // the list type picks the query; unknown or null types yield an empty list
        when (type) {
            // Types 2 and 0 share the unfiltered query, and 1 and 4 share the paged one. A null
            // type falls through to the empty list below.
            2, 0 -> mModel.loadGoods(page)
            1, 4 -> mModel.loadGoodsPage(page)
            // Null filter values become empty strings rather than skipping the filter. This case
            // uses the series filter and dealer, but ignores the brand and series name.
            5 -> mModel.loadGoodsByFilter(seriesFilter ?: "", dealerId ?: "", page)
            6 -> mModel.loadGoodsPageByFilter(brandFilter ?: "", dealerId ?: "", page)
            // Only the series name is used here; the brand, series and dealer arguments are ignored.
            7 -> mModel.loadGoodsByBrand(seriesName ?: "", page)
            else -> Observable.just<List<CarGoodsEntity>>(ArrayList())
        }.compose(ioMainWithLifecycle())
            .subscribe(object : ErrorHandleSubscriber<List<CarGoodsEntity>>(mErrorHandler) {
                override fun onNext(t: List<CarGoodsEntity>) {
                    mRootView.showGoods(t)
                }

                // The shared handler reports the error first, then the list is cleared so stale
                // goods from an earlier type or page are not left showing.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.clearGoods()
                }
            })
    }
}
