/*
 * Acts as an RxJava 1 retryWhen handler. Each error from the source becomes a timer of retryDelay
 * ms, and the timer's emission triggers a resubscription. Once maxRetries retries have been used,
 * the next error is passed downstream. retryCount belongs to the instance and is never reset, so
 * one handler counts retries across every stream it is attached to.
 */
package com.galrimex.autocode.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 重试Error代理
 */

public class RetryDelayHandler implements rx.functions.Func1<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int retryDelay;//毫秒
    private int retryCount;

    public RetryDelayHandler(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelay = retryDelayMillis;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> observable) {
        return  retryOnError(observable);
    }

    public Observable<?> retryOnError(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(new rx.functions.Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(Throwable throwable) {
                // With maxRetries 3, errors 1 to 3 each wait and retry and error 4 ends the
                // stream. With maxRetries 0 the first error ends it.
                if (++retryCount <= maxRetries) {
                    return Observable.timer(retryDelay, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }

}
