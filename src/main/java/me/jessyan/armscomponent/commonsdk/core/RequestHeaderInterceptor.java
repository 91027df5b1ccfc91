/*
 * Adds a "platform" header set to "APP" and a "token" header taken from the stored "CToken" value
 * to every outgoing request; responses pass through unchanged.
 */
package me.jessyan.armscomponent.commonsdk.core;

import android.content.Context;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为请求统一添加 platform 和 token 请求头
 */
public class RequestHeaderInterceptor implements com.jess.arms.http.GlobalHttpHandler {
   private Context context;
    public  RequestHeaderInterceptor(Context context){
        this.context = context;
    }
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // header() replaces any existing value under the same name, so each request carries
        // exactly one platform header and one token header.
        return chain.request().newBuilder()
                .header("platform","APP")
                .header("token", SpUtils.getString("CToken"))
                .build();
    }

    @Override
    public Response onHttpResultResponse(String scheme, Interceptor.Chain chain, Response response) {
        return response;
    }
}
