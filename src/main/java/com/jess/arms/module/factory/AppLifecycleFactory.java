/*
 * Exposes the AppLifecycle.Config held by a GlobalConfigModule through Dagger's Factory interface,
 * with get() going through provideAppLifecycle to provideNullableAppLifecycle and on to the
 * module.
 */
package com.jess.arms.module.factory;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

public final class AppLifecycleFactory implements Factory<AppLifecycle.Config> {
  private final GlobalConfigModule globalConfigModule;

  public AppLifecycleFactory(GlobalConfigModule globalConfigModule) {
    this.globalConfigModule = globalConfigModule;
  }

  @Nullable
  @Override
  public AppLifecycle.Config get() {
    return provideAppLifecycle(globalConfigModule);
  }

  @Nullable
  public static AppLifecycle.Config provideAppLifecycle(GlobalConfigModule instance) {
    return provideNullableAppLifecycle(instance);
  }

  public static AppLifecycleFactory create(GlobalConfigModule globalConfigModule) {
    return new AppLifecycleFactory(globalConfigModule);
  }

  @Nullable
  public static AppLifecycle.Config provideNullableAppLifecycle(GlobalConfigModule instance) {
    // No null check here, which matches the @Nullable return: a null from the module reaches the
    // caller as it is.
    return instance.provideAppLifecycle();
  }
}
