/*
 * Drives a car index screen: it loads the series for a brand id and the index data from the model,
 * hands each result to the view, and calls the view's resetIndex when either load fails. It also
 * runs a countdown that refreshes the view's day, hour and minute summary each second, until it
 * reaches zero or the fragment's view is destroyed. mErrorHandler must be set before either load
 * runs.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.CarIndexContract
import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity
import com.galrimex.autocode.car.mvp.model.entity.IndexData
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.concurrent.TimeUnit

class CarPresenter constructor(model: CarIndexContract.Model, rootView: CarIndexContract.View2) :
    BasePresenter<CarIndexContract.Model, CarIndexContract.View2>(model, rootView) {
    lateinit var mErrorHandler: RxErrorHandler

    lateinit var application: Application

    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader

    lateinit var appManager: com.jess.arms.integration.AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun loadSeriesByBrand(id: Int) {
        this.mModel.loadSeries(id)
                .compose(ioMainWithLifecycle())
                .subscribe(object : ErrorHandleSubscriber<List<CarSeriesEntity>>(this.mErrorHandler) {
                    override fun onNext(t: List<CarSeriesEntity>) {
                        mRootView.showSeries(t)
                    }

                    // super.onError passes the error to mErrorHandler first, and only then is the
                    // index view reset.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.resetIndex()
                    }
                })
    }

    fun loadIndexData() {
        this.mModel.loadIndex()
                .compose(ioMainWithLifecycle())
                .subscribe(object : ErrorHandleSubscriber<IndexData>(this.mErrorHandler) {
                    override fun onNext(t: IndexData) {
                        mRootView.showIndex(t)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.resetIndex()
                    }
                })
    }

    fun startCountdown(seconds: Long) {
        // the argument is in milliseconds; the countdown ticks once per second
        val timeSeconds=seconds/1000
        // Less than one second of input rounds down to zero, so 999 ms shows all zeros at once and
        // starts no timer.
        if (timeSeconds<=0) {
            mRootView.showIndexSummary("0","0","0")
        } else {
            // Emits 0 up to timeSeconds - 1, the first value at once, so the first tick shows the
            // full time and the last shows one second left.
            Flowable.intervalRange(0, timeSeconds, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindUntilEvent<Long>(mRootView, FragmentEvent.DESTROY_VIEW) as FlowableTransformer<in Long, out Long>?)
                .doOnNext(object : Consumer<Long> {
                    override fun accept(t: Long?) {
                        // Example: 90061000 ms gives timeSeconds 90061. At t=0, remain is 90061,
                        // shown as 01 days, 01 hours (3661 s once whole days are removed) and 01
                        // minutes (61 s once whole hours are removed). Seconds are never shown.
                        val remain = timeSeconds - t!!
                        mRootView.showIndexSummary(
                            String.format("%02d", TimeUnit.SECONDS.toDays(remain)),
                            String.format("%02d", TimeUnit.SECONDS.toHours(remain % (3600 * 24))),
                            String.format("%02d", TimeUnit.SECONDS.toMinutes(remain % 3600))
                        )
                    }
                }).doOnComplete {
                    // On completion the view gets unpadded zeros, unlike the two-digit values from
                    // each tick.
                    mRootView.showIndexSummary("0","0","0")
                }.subscribe()
        }
    }
}
