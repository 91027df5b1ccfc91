/*
 * Exposes the AppProviders.CacheConfig from a GlobalConfigModule as a Dagger Factory; each get()
 * call asks the module again, through provideCache and provideNullableCache, and nothing is kept
 * in this class.
 */
package com.jess.arms.module.factory;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

public final class CacheFactory implements Factory<AppProviders.CacheConfig> {
  private final GlobalConfigModule globalConfigModule;

  public CacheFactory(GlobalConfigModule globalConfigModule) {
    this.globalConfigModule = globalConfigModule;
  }

  @Nullable
  @Override
  public AppProviders.CacheConfig get() {
    return provideCache(globalConfigModule);
  }

  @Nullable
  public static AppProviders.CacheConfig provideCache(GlobalConfigModule instance) {
    return provideNullableCache(instance);
  }

  public static CacheFactory create(GlobalConfigModule globalConfigModule) {
    return new CacheFactory(globalConfigModule);
  }

  @Nullable
  public static AppProviders.CacheConfig provideNullableCache(GlobalConfigModule instance) {
    // A null config passes through unchecked, as the @Nullable return allows.
    return instance.provideCacheConfig();
  }
}
