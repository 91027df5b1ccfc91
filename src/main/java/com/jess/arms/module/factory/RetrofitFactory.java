/*
 * Builds the Retrofit instance as a Dagger Factory from six injected providers: the Application,
 * an AppProviders.RetrofitConfig, a Retrofit.Builder, an OkHttpClient, an HttpUrl and a Gson.
 * get() passes the providers to provideRetrofit, which resolves each one and hands the values to
 * provideRetrofitChecked; that calls AppProviders.provideRetrofit and rejects a null result.
 * Nothing is stored in this class, so each get() resolves the providers again and calls
 * AppProviders.provideRetrofit again.
 */
package com.jess.arms.module.factory;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<Application> application;

  private final Provider<AppProviders.RetrofitConfig> configModule;

  private final Provider<Retrofit.Builder> retrofitBuilder;

  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<HttpUrl> httpUrl;

  private final Provider<Gson> gson;

  /**
   * Only stores the providers; none is read until get() or provideRetrofit runs, so building this
   * factory resolves no dependency.
   */
  public RetrofitFactory(
      Provider<Application> application,
      Provider<AppProviders.RetrofitConfig> configModule,
      Provider<Retrofit.Builder> retrofitBuilder,
      Provider<OkHttpClient> okHttpClient,
      Provider<HttpUrl> httpUrl,
      Provider<Gson> gson) {
    this.application = application;
    this.configModule = configModule;
    this.retrofitBuilder = retrofitBuilder;
    this.okHttpClient = okHttpClient;
    this.httpUrl = httpUrl;
    this.gson = gson;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(application, configModule, retrofitBuilder, okHttpClient, httpUrl, gson);
  }

  public static Retrofit provideRetrofit(
      Provider<Application> application,
      Provider<AppProviders.RetrofitConfig> configModule,
      Provider<Retrofit.Builder> retrofitBuilder,
      Provider<OkHttpClient> okHttpClient,
      Provider<HttpUrl> httpUrl,
      Provider<Gson> gson) {
    // The providers are read left to right, Application first and Gson last, each exactly once per
    // call.
    return provideRetrofitChecked(application.get(), configModule.get(), retrofitBuilder.get(), okHttpClient.get(), httpUrl.get(), gson.get());
  }

  public static RetrofitFactory create(
      Provider<Application> application,
      Provider<AppProviders.RetrofitConfig> configModule,
      Provider<Retrofit.Builder> retrofitBuilder,
      Provider<OkHttpClient> okHttpClient,
      Provider<HttpUrl> httpUrl,
      Provider<Gson> gson) {
    return new RetrofitFactory(application, configModule, retrofitBuilder, okHttpClient, httpUrl, gson);
  }

  public static Retrofit provideRetrofitChecked(
      Application application,
      AppProviders.RetrofitConfig configModule,
      Retrofit.Builder retrofitBuilder,
      OkHttpClient okHttpClient,
      HttpUrl httpUrl,
      Gson gson) {
    // A null Retrofit from AppProviders.provideRetrofit makes checkNotNull throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppProviders.provideRetrofit(application, configModule, retrofitBuilder, okHttpClient, httpUrl, gson), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
