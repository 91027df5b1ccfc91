/*
 * Fetches goods by name in two ways. loadGoods makes one direct request for a given page. search
 * instead feeds names into a PublishSubject that debounces for 200 ms, drops empty names, and
 * switchMaps each name to page 1. Only the newest name's results reach showGoods. The subject is
 * built lazily on the first search call and kept in searchSubject, and an error rebuilds it so
 * later searches still work.
 */
package com.galrimex.autocode.car.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import com.galrimex.autocode.car.mvp.contract.CarGoodsContract
import com.galrimex.autocode.car.mvp.model.entity.CarGoodsEntity
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.ioMainWithLifecycle
import com.jess.arms.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import io.reactivex.subjects.PublishSubject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GoodsSearchListPresenter @Inject constructor(
    model: CarGoodsContract.Model,
    rootView: CarGoodsContract.View2
) : BasePresenter<CarGoodsContract.Model, CarGoodsContract.View2>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Used only by the search pipeline, which always asks for page 1.
     */
    private fun requestGoods(name: String, pageIndex: Int): Observable<List<CarGoodsEntity>> {
        return mModel.loadGoodsByBrand(name, pageIndex)
    }

    /**
     * Null until the first search call; setupSearchPipeline replaces it with a fresh subject each
     * time it runs.
     */
    private var searchSubject: PublishSubject<String>? = null

    /**
     * The predicate keeps no state, so a single shared object serves every pipeline rebuild.
     */
    private object NonEmptyFilter : Predicate<String> {
        override fun test(it: String): Boolean = it.isNotEmpty()
    }

    @SuppressLint("CheckResult")
    fun search(name: String) {
        // On the first call only, the pipeline is built and a 200 ms timer, cancelled when the
        // view reaches DESTROY, emits the same name again after the immediate emission below.
        if (searchSubject == null) {
            setupSearchPipeline()
            Observable.timer(200, TimeUnit.MILLISECONDS)
                .compose<Long>(RxLifecycleUtils.bindUntilEvent<Long>(mRootView, ActivityEvent.DESTROY))
                .subscribe { searchSubject?.onNext(name) }
        }
        // Later calls go straight to the subject; with the debounce, typing "a", "ab", "abc" less
        // than 200 ms apart yields one request, for "abc".
        searchSubject?.onNext(name)
    }

    private fun setupSearchPipeline() {
        // Each call creates a new subject, so once the old stream ends on error, search feeds the
        // replacement built by the error listener.
        searchSubject = PublishSubject.create()
        searchSubject?.debounce(200, TimeUnit.MILLISECONDS)
            ?.filter(NonEmptyFilter)
            ?.switchMap { requestGoods(it, 1) }
            ?.compose(ioMainWithLifecycle())
            ?.subscribe(object :
                ErrorHandleSubscriber<List<CarGoodsEntity>>(RxErrorHandler.builder()
                    .with(mApplication)
                    .responseErrorListener { _, it ->
                        it.printStackTrace()
                        // Restart on error
                        setupSearchPipeline()
                    }
                    .build()) {
                override fun onNext(goods: List<CarGoodsEntity>) = mRootView.showGoods(goods)
                override fun onError(t: Throwable) {
                    // After the error is handled, the view's goods are cleared.
                    super.onError(t)
                    mRootView.clearGoods()
                }
            })
    }

    /**
     * Bypasses the subject and debounce entirely, requesting the given page at once with the
     * injected error handler.
     */
    fun loadGoods(commodityName: String, pageIndex: Int) {
        mModel.loadGoodsByBrand(commodityName, pageIndex)
            .compose(ioMainWithLifecycle())
            .subscribe(object : ErrorHandleSubscriber<List<CarGoodsEntity>>(mErrorHandler) {
                override fun onNext(goods: List<CarGoodsEntity>) = mRootView.showGoods(goods)
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.clearGoods()
                }
            })
    }
}
