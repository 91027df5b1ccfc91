package com.galrimex.autocode.utils;

import java.util.concurrent.TimeUnit;

import rx.c_2;

/**
 * 重试Error代理
 */

public class RetryDelayHandler implements rx.a.e<c_2<? extends Throwable>, c_2<?>> {

    private final int maxRetries;
    private final int retryDelay;//毫秒
    /**
     * The count is never reset, so retries are shared across every subscription that uses this
     * instance.
     */
    private int retryCount;

    public RetryDelayHandler(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelay = retryDelayMillis;
    }

    @Override
    public c_2<?> call(c_2<? extends Throwable> observable) {
        return  retryOnError(observable);
    }

    public c_2<?> retryOnError(c_2<? extends Throwable> attempts) {
        return attempts.b(new rx.a.e<Throwable, c_2<?>>() {
            @Override
            public c_2<?> call(Throwable throwable) {
                // With maxRetries 3, the fourth error and any later ones pass through, so the
                // source runs at most four times.
                if (++retryCount <= maxRetries) {
                    return c_2.b(retryDelay, TimeUnit.MILLISECONDS);
                }
                return c_2.a(throwable);
            }
        });
    }

}
