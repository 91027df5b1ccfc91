// Stand-in for MVPArms 2.5 (not served): only the members this app calls.
package com.jess.arms.http.log;

import android.support.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

/**
 * Logs requests and responses at the configured {@link Level} and hands each response, with its
 * body read as text, to the {@link GlobalHttpHandler}.
 */
public class RequestInterceptor implements Interceptor {
    public enum Level {
        /** no log */
        NONE,
        /** only the requests */
        REQUEST,
        /** only the responses */
        RESPONSE,
        /** both */
        ALL
    }

    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, Level level) {
        this.mHandler = handler;
        this.printLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            Timber.tag("RequestInterceptor").d("--> %s %s", request.method(), request.url());
        }
        long start = System.nanoTime();
        Response originalResponse = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000;

        ResponseBody body = originalResponse.body();
        String bodyString = null;
        // MVPArms decodes gzip- and deflate-encoded bodies before logging them and handing them
        // on. This stub peeks the raw bytes as they are.
        if (body != null && isText(body.contentType())) {
            // peekBody leaves the original body unread for the caller
            bodyString = originalResponse.peekBody(Long.MAX_VALUE).string();
        }
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            // MVPArms prints headers and a formatted body through its FormatPrinter. This stub
            // logs one Timber line.
            Timber.tag("RequestInterceptor").d("<-- %d %s (%d ms) %s", originalResponse.code(), request.url(), tookMs, bodyString);
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, originalResponse);
        }
        return originalResponse;
    }

    private static boolean isText(@Nullable MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("plain") || subtype.contains("x-www-form-urlencoded");
    }
}
