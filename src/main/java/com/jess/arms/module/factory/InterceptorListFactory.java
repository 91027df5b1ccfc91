/*
 * Exposes the list of OkHttp interceptors from a GlobalConfigModule as a Dagger Factory, with
 * get() passing through provideInterceptors and provideNullableInterceptors to the module.
 */
package com.jess.arms.module.factory;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

import java.util.List;

import okhttp3.Interceptor;

public final class InterceptorListFactory implements Factory<List<Interceptor>> {
  private final GlobalConfigModule globalConfigModule;

  public InterceptorListFactory(GlobalConfigModule globalConfigModule) {
    this.globalConfigModule = globalConfigModule;
  }

  @Nullable
  @Override
  public List<Interceptor> get() {
    return provideInterceptors(globalConfigModule);
  }

  @Nullable
  public static List<Interceptor> provideInterceptors(GlobalConfigModule instance) {
    return provideNullableInterceptors(instance);
  }

  public static InterceptorListFactory create(GlobalConfigModule globalConfigModule) {
    return new InterceptorListFactory(globalConfigModule);
  }

  @Nullable
  public static List<Interceptor> provideNullableInterceptors(GlobalConfigModule instance) {
    // The list comes straight from the module with no null check, so an absent list reaches the
    // caller as null.
    return instance.provideInterceptors();
  }
}
