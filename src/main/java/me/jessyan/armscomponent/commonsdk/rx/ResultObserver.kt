/*
 * Observer base that hands each emitted item to onSuccess and does nothing on subscription, error
 * or completion.
 */
package me.jessyan.armscomponent.commonsdk.rx

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class ResultObserver<T> : Observer<T> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(o: T & Any) {
        onSuccess(o)
    }

    override fun onError(e: Throwable) {

    }

    override fun onComplete() {

    }

    abstract fun onSuccess(o: T)
}
