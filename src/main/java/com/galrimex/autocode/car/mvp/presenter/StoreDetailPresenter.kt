/*
 * Presenter for the store detail screen. Each public method but startCountdown asks the injected
 * model for a stream, applies a scheduler transformer, and passes each emitted value to a
 * GoodsDetailContract.View2 method; failures go to the injected RxErrorHandler through
 * ErrorHandleSubscriber. startCountdown builds its own timer instead of calling the model. It
 * emits on the main thread and is tied to the view's DESTROY event.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.app.Application
import com.galrimex.autocode.car.mvp.contract.GoodsDetailContract
import com.galrimex.autocode.car.mvp.model.entity.CommentDto
import com.galrimex.autocode.car.mvp.model.entity.GoodsDetail
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import com.jess.arms.mvp.ioMainWithLoading
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import me.jessyan.armscomponent.commonsdk.utils.NumberUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StoreDetailPresenter @Inject
constructor(model: GoodsDetailContract.Model, rootView: GoodsDetailContract.View2) : BasePresenter<GoodsDetailContract.Model, GoodsDetailContract.View2>(model, rootView) {
    // Field-injected after construction, so reading any lateinit field before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun loadGoodsDetail(shopId: String?) {
        // A null shopId becomes an empty string, so the model always receives a non-null id;
        // loadComments does the same.
        mModel.loadGoodsDetail(shopId ?: "")
                .compose(ioMainWithLoading())
                .subscribe(object : ErrorHandleSubscriber<GoodsDetail>(mErrorHandler) {

                    override fun onNext(t: GoodsDetail) {
                        mRootView.showGoodsDetail(t)
                    }
                })
    }

    fun loadComments(shopId: String?) {
        mModel.loadGoodsComment(shopId ?: "")
                .compose(ioMainWithLoading())
                .subscribe(object : ErrorHandleSubscriber<Pair<String?,CommentDto?>>(mErrorHandler) {
                    override fun onNext(t: Pair<String?,CommentDto?>) {
                        mRootView.showGoodsComment(t)
                    }
                })
    }

    fun submitComment(objectId: String?, goodsId: String?, name: String?, mobile: String?, content: String?,score:Long?) {
        // Unlike the other requests, this one uses ioMainWithLifecycle rather than
        // ioMainWithLoading.
        mModel.saveGoods(objectId, goodsId, name, mobile, content,score)
                .compose(ioMainWithLifecycle())
                .subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {
                    override fun onNext(t: String) {
                        mRootView.showGoodsMessage(t)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
    }

    fun loadFavoriteCount(targetId: String,targetName:String) {
        mModel.loadCollectCount(7,targetId,targetName)
                .compose(ioMainWithLoading())
                .subscribe(object : ErrorHandleSubscriber<Int>(mErrorHandler) {
                    override fun onNext(t: Int) {
                        mRootView.showTabIndex(t)
                    }
                })
    }


    fun showFavoriteCount(count: Int) {
        // The count is passed to checkCollect, and the detail view is cleared only when the model
        // answers true; false changes nothing.
        mModel.checkCollect(count)
                .compose(ioMainWithLoading())
                .subscribe(object : ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    override fun onNext(t: Boolean) {
                       if(t) mRootView.clearGoodsDetail()
                    }
                })
    }


    fun loadCarTypes() {
        mModel.loadImages()
                .compose(ioMainWithLoading())
                .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    override fun onNext(t: List<String>) {
                        mRootView.showImages(t)
                    }
                })
    }

    fun startCountdown(endTime:Long) {
        // Integer division truncates toward zero, so 1999 ms gives 1 second, while 999 ms or any
        // negative value gives 0 and takes the early-exit branch.
        val countdownTimeS = endTime / 1000
        if(countdownTimeS<=0){
            mRootView.showCoupon("已截止")
            return
        }
        // Emits 0 to countdownTimeS - 1, the first at once, then one per second. For
        // countdownTimeS = 3 the values 0, 1, 2 show 3, 2, 1 seconds left, and completion then
        // shows the deadline text. So 0 is never passed to the formatter.
        Flowable.intervalRange(0, countdownTimeS, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindUntilEvent<Long>(mRootView, ActivityEvent.DESTROY))
                .doOnNext { aLong ->
                    val seconds = countdownTimeS - aLong
                    // Remaining seconds fall from countdownTimeS down to 1, never below.
                    val time = NumberUtil.formatCountdownTime(seconds)

                    mRootView.showCoupon( time)
                }
                .doOnComplete { mRootView.showCoupon( "已截止")}
                .subscribe()
    }

    fun submitOrder(carType: String, name: String, phone: String) {
        mModel.loadGoodsStatus(carType,name, phone)
                .compose(ioMainWithLoading())
                .subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {
                    override fun onNext(t: String) {
                        // The toast is shown for any emitted value; the returned string t is not
                        // inspected.
                        com.blankj.utilcode.util.ToastUtils.showShort("信息提交成功，我们会尽快联系您")
                    }
                })
    }
}
