/*
 * Builds the RxCache as a Dagger Factory from providers of the Application, an
 * AppProviders.RxCacheConfig, a cache File and a Gson. get() hands them to provideRxCache, which
 * resolves all four and passes the values to provideNonNullRxCache; that calls
 * AppProviders.provideRxCache and turns a null result into a NullPointerException.
 */
package com.jess.arms.module.factory;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rx_cache2.internal.RxCache;

import java.io.File;

import javax.inject.Provider;

public final class RxCacheFactory implements Factory<RxCache> {
  private final Provider<Application> application;

  private final Provider<AppProviders.RxCacheConfig> configModule;

  /**
   * The File that provideRxCache reads from this provider is passed on as the cacheFile argument
   * of AppProviders.provideRxCache.
   */
  private final Provider<File> cacheFile;

  private final Provider<Gson> gson;

  public RxCacheFactory(
      Provider<Application> application,
      Provider<AppProviders.RxCacheConfig> configModule,
      Provider<File> cacheFile,
      Provider<Gson> gson) {
    this.application = application;
    this.configModule = configModule;
    this.cacheFile = cacheFile;
    this.gson = gson;
  }

  @Override
  public RxCache get() {
    return provideRxCache(application, configModule, cacheFile, gson);
  }

  public static RxCache provideRxCache(
      Provider<Application> application,
      Provider<AppProviders.RxCacheConfig> configModule,
      Provider<File> cacheFile,
      Provider<Gson> gson) {
    // All four providers are read on each call, in argument order, so nothing is kept between
    // get() calls.
    return provideNonNullRxCache(application.get(), configModule.get(), cacheFile.get(), gson.get());
  }

  public static RxCacheFactory create(
      Provider<Application> application,
      Provider<AppProviders.RxCacheConfig> configModule,
      Provider<File> cacheFile,
      Provider<Gson> gson) {
    return new RxCacheFactory(application, configModule, cacheFile, gson);
  }

  public static RxCache provideNonNullRxCache(
      Application application,
      AppProviders.RxCacheConfig configModule,
      File cacheFile,
      Gson gson) {
    return Preconditions.checkNotNull(
        AppProviders.provideRxCache(application, configModule, cacheFile, gson), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
