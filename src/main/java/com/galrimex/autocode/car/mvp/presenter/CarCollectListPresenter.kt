/*
 * Presenter that picks one of three model queries by a numeric type code and shows the returned
 * Parcelable list on the CarSeriesContract.View2. Success calls showCarList; on failure the error
 * first goes to mErrorHandler and then the view's clearCarSeries is called.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import android.os.Parcelable
import com.galrimex.autocode.car.mvp.contract.CarSeriesContract
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class CarCollectListPresenter(model: CarSeriesContract.Model, rootView: CarSeriesContract.View2) :
    BasePresenter<CarSeriesContract.Model, CarSeriesContract.View2>(model, rootView) {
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

    fun loadCollectList(type: Int?, id: Int) {
        // Codes 6, 7 and 8 select dealers, car goods and car series for the same id. Any other
        // code, including null, becomes Observable.empty(), which completes without calling
        // showCarList or clearCarSeries, so the view keeps what it had.
        when (type) {
            6 -> mModel.loadDealers(id)
            7 -> mModel.loadCarGoods(id)
            8 -> mModel.loadCarSeries(id)
            else -> Observable.empty()
        }
            .compose(ioMainWithLifecycle())
            .subscribe(object : ErrorHandleSubscriber<List<Parcelable>>(mErrorHandler) {
                override fun onNext(t: List<Parcelable>) = mRootView.showCarList(t)
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.clearCarSeries()
                }
            })
    }
}
