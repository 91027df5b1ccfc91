/*
 * Extension helpers for presenter RxJava chains. unwrapResp and unwrapBooleanResp flatMap a
 * BaseResp stream through shared mappers. The two transformers run upstream work on the io
 * scheduler, deliver results on the main thread and bind the chain to the lifecycle of the
 * presenter's root view. ioMainWithLoading also shows loading on subscribe and hides it when the
 * stream ends.
 */
package com.jess.arms.mvp

import android.app.Activity
import com.jess.arms.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.armscomponent.commonsdk.entity.BaseResp
import me.jessyan.armscomponent.commonsdk.rx.BooleanResultMapper
import me.jessyan.armscomponent.commonsdk.rx.ResultMapper

/**
 * ResultMapper turns each response into an Observable of its payload type, and flatMap merges
 * these into one stream.
 */
fun <T> Observable<BaseResp<T>>.unwrapResp(): Observable<T> = flatMap(ResultMapper())

/**
 * Follows the same pattern with BooleanResultMapper, producing one Boolean stream.
 */
fun <T> Observable<BaseResp<T>>.unwrapBooleanResp(): Observable<Boolean> =
    flatMap(BooleanResultMapper())

/**
 * 在 io 线程订阅、主线程观察，并绑定到 View 的生命周期
 */
fun <T> BasePresenter<*, *>.ioMainWithLifecycle(): ObservableTransformer<T, T> {
    return ObservableTransformer { observable ->
        observable
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose {
                // An Activity view is bound to ActivityEvent.DESTROY. Any other view is treated as
                // a fragment and bound to FragmentEvent.DESTROY_VIEW, so the binding follows the
                // fragment's view rather than the fragment instance.
                if (mRootView is Activity)
                    it.compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                else
                    it.compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
            }
    }
}

/**
 * 同上，并在订阅时显示加载、结束时隐藏加载
 */
fun <T> BasePresenter<*, *>.ioMainWithLoading(): ObservableTransformer<T, T> {
    return ObservableTransformer { observable ->
        observable
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose {
                if (mRootView is Activity)
                    it.compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                else
                    it.compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
            }
    }
}
