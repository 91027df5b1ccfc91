/*
 * Exposes the GlobalHttpHandler configured on a GlobalConfigModule as a Dagger Factory, passing
 * each get() through provideGlobalHttpHandler and provideNullableGlobalHttpHandler to the module
 * without storing the result.
 */
package com.jess.arms.module.factory;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

public final class GlobalHttpHandlerFactory implements Factory<com.jess.arms.http.GlobalHttpHandler> {
  private final GlobalConfigModule globalConfigModule;

  public GlobalHttpHandlerFactory(GlobalConfigModule globalConfigModule) {
    this.globalConfigModule = globalConfigModule;
  }

  @Nullable
  @Override
  public com.jess.arms.http.GlobalHttpHandler get() {
    return provideGlobalHttpHandler(globalConfigModule);
  }

  @Nullable
  public static com.jess.arms.http.GlobalHttpHandler provideGlobalHttpHandler(GlobalConfigModule instance) {
    return provideNullableGlobalHttpHandler(instance);
  }

  public static GlobalHttpHandlerFactory create(GlobalConfigModule globalConfigModule) {
    return new GlobalHttpHandlerFactory(globalConfigModule);
  }

  @Nullable
  public static com.jess.arms.http.GlobalHttpHandler provideNullableGlobalHttpHandler(GlobalConfigModule instance) {
    // A null from the module is returned unchanged, so callers of get() must handle a missing
    // handler.
    return instance.provideGlobalHttpHandler();
  }
}
