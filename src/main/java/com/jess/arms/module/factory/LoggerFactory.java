/*
 * Exposes the http Logger held by a GlobalConfigModule as a Dagger Factory; get() forwards through
 * provideLogger to provideNonNullLogger, which asks the module each time.
 */
package com.jess.arms.module.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerFactory implements Factory<com.jess.arms.http.log.Logger> {
  private final GlobalConfigModule globalConfigModule;

  public LoggerFactory(GlobalConfigModule globalConfigModule) {
    this.globalConfigModule = globalConfigModule;
  }

  @Override
  public com.jess.arms.http.log.Logger get() {
    return provideLogger(globalConfigModule);
  }

  public static com.jess.arms.http.log.Logger provideLogger(GlobalConfigModule instance) {
    return provideNonNullLogger(instance);
  }

  public static LoggerFactory create(GlobalConfigModule globalConfigModule) {
    return new LoggerFactory(globalConfigModule);
  }

  public static com.jess.arms.http.log.Logger provideNonNullLogger(GlobalConfigModule instance) {
    // A null Logger from the module is turned into a NullPointerException carrying this message
    // rather than returned.
    return Preconditions.checkNotNull(
        instance.provideLogger(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
