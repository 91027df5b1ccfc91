/*
 * Exposes the RequestInterceptor.Level from a GlobalConfigModule as a Dagger Factory; get() runs
 * through provideLogLevel to provideNonNullLogLevel, which reads the module on every call.
 */
package com.jess.arms.module.factory;

import com.jess.arms.http.log.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogLevelFactory implements Factory<RequestInterceptor.Level> {
  private final GlobalConfigModule globalConfigModule;

  public LogLevelFactory(GlobalConfigModule globalConfigModule) {
    this.globalConfigModule = globalConfigModule;
  }

  @Override
  public RequestInterceptor.Level get() {
    return provideLogLevel(globalConfigModule);
  }

  public static RequestInterceptor.Level provideLogLevel(GlobalConfigModule instance) {
    return provideNonNullLogLevel(instance);
  }

  public static LogLevelFactory create(GlobalConfigModule globalConfigModule) {
    return new LogLevelFactory(globalConfigModule);
  }

  public static RequestInterceptor.Level provideNonNullLogLevel(GlobalConfigModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a Level obtained here is never null.
    return Preconditions.checkNotNull(
        instance.provideLogLevel(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
