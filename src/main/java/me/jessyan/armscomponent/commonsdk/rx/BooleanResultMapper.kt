/*
 * Turns a response wrapper into an Observable that emits true on success or fails with
 * BaseException.
 */
package me.jessyan.armscomponent.commonsdk.rx

import io.reactivex.Observable
import io.reactivex.functions.Function
import me.jessyan.armscomponent.commonsdk.entity.BaseResp

class BooleanResultMapper<T> : Function<BaseResp<T>, Observable<Boolean>> {

    override fun apply(t: BaseResp<T>): Observable<Boolean> {
        return transform(t)
    }

    fun transform(t: BaseResp<T>): Observable<Boolean> {
        return when {
            // The text falls back to errmessage when message is null, and the code is 0 here.
            !t.success -> Observable.error(BaseException(t.message ?: t.errmessage, 0))
            else -> Observable.just(true)
        }
    }
}
