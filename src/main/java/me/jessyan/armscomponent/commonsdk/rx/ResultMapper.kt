/*
 * Unwraps a response wrapper into an Observable that emits its target on success or fails with
 * BaseException.
 */
package me.jessyan.armscomponent.commonsdk.rx

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.jessyan.armscomponent.commonsdk.entity.BaseResp

class ResultMapper<T> : Function<BaseResp<T>, Observable<T>> {

    override fun apply(t: BaseResp<T>): Observable<T> {
        return transform(t)
    }

    fun transform(t: BaseResp<T>): Observable<T> {
        return when {
            // Unlike BooleanResultMapper, the response code is passed into the exception.
            !t.success -> Observable.error(BaseException(t.message ?: t.errmessage, t.code))
            else -> Observable.just(t.target)
        }
    }
}
