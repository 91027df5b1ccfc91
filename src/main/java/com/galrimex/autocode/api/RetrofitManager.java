/*
 * Holds one Retrofit builder set up with the app component's OkHttpClient, a JSON converter and an
 * RxJava call adapter. It caches one built Retrofit per base URL. getApiService creates the
 * ApiService against the base URL given at construction.
 */
package com.galrimex.autocode.api;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import xyz.belvador.airship.retrofit.JSONConverterFactory;
import xyz.belvador.airship.retrofit.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitManager {
    /**
     * Keyed by base URL and filled lazily by getRetrofit.
     */
    private Map<String, Retrofit> retrofits;
    private String baseUrl;
    private Retrofit.Builder builder;
    private OkHttpClient okHttpClient;

    public RetrofitManager() {
        // With a null base URL, getApiService throws NullPointerException from createService.
        this((String) null);
    }

    public RetrofitManager(String baseUrl) {
        this.baseUrl = baseUrl;
        retrofits = new HashMap<>();
        builder = new Retrofit.Builder();
        setCallFactory(getOkHttpClient());
        addConverterFactory(JSONConverterFactory.create());
        addCallAdapterFactory(RxJavaCallAdapterFactory.create());
    }

    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            // Taken once from the Arms app component of the application returned by Utils.getApp,
            // then reused.
            okHttpClient = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).okHttpClient();
        }
        return okHttpClient;
    }

    public Retrofit getRetrofit(String baseUrl) {
        if (retrofits.containsKey(baseUrl)) {
            return retrofits.get(baseUrl);
        } else {
            // The shared builder's base URL is set just before each build, so each cached Retrofit
            // keeps the URL it was built with. The recursive call then finds the new entry and
            // returns it.
            builder.baseUrl(baseUrl);
            retrofits.put(baseUrl,builder.build());
            return getRetrofit(baseUrl);
        }
    }

    public ApiService getApiService() {
        return createService(baseUrl, ApiService.class);
    }

    public <T> T createService(String baseUrl, Class<T> service) {
        if (baseUrl == null) throw new NullPointerException("baseUrl == null");
        if (service == null) throw new NullPointerException("clazz == null");
        return getRetrofit(baseUrl).create(service);
    }

    /**
     * These setters change the shared builder and return this. They affect only Retrofit instances
     * built afterwards, not ones already cached.
     */
    public RetrofitManager setCallFactory(Call.Factory factory) {
        builder.callFactory(factory);
        return this;
    }

    public RetrofitManager addConverterFactory(Converter.Factory factory) {
        builder.addConverterFactory(factory);
        return this;
    }

    public RetrofitManager addCallAdapterFactory(CallAdapter.Factory factory) {
        builder.addCallAdapterFactory(factory);
        return this;
    }

}
