/*
 * Exposes the ExecutorService from a GlobalConfigModule as a Dagger Factory: get() forwards
 * through provideExecutorService to provideNonNullExecutorService, which asks the module each time
 * and never returns null.
 */
package com.jess.arms.module.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class ExecutorServiceFactory implements Factory<ExecutorService> {
  private final GlobalConfigModule globalConfigModule;

  public ExecutorServiceFactory(GlobalConfigModule globalConfigModule) {
    this.globalConfigModule = globalConfigModule;
  }

  @Override
  public ExecutorService get() {
    return provideExecutorService(globalConfigModule);
  }

  public static ExecutorService provideExecutorService(GlobalConfigModule instance) {
    return provideNonNullExecutorService(instance);
  }

  public static ExecutorServiceFactory create(GlobalConfigModule globalConfigModule) {
    return new ExecutorServiceFactory(globalConfigModule);
  }

  public static ExecutorService provideNonNullExecutorService(GlobalConfigModule instance) {
    // checkNotNull throws a NullPointerException carrying this message when the module gives null,
    // so callers of get() need no null check of their own.
    return Preconditions.checkNotNull(
        instance.provideExecutorService(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
