/*
 * Supplies the RxCache directory File from a GlobalConfigModule and the Application, as a Dagger
 * Factory. get() passes the module and the Application provider to provideRxCacheDir, which reads
 * the Application and calls provideNonNullRxCacheDir, where the module returns the directory and a
 * null result is rejected with a NullPointerException.
 */
package com.jess.arms.module.factory;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class RxCacheDirFactory implements Factory<File> {
  private final GlobalConfigModule globalConfigModule;

  /**
   * Read only inside provideRxCacheDir, so the Application is resolved at each get(), not at
   * construction.
   */
  private final Provider<Application> application;

  public RxCacheDirFactory(GlobalConfigModule globalConfigModule, Provider<Application> application) {
    this.globalConfigModule = globalConfigModule;
    this.application = application;
  }

  @Override
  public File get() {
    return provideRxCacheDir(globalConfigModule, application);
  }

  public static File provideRxCacheDir(GlobalConfigModule instance, Provider<Application> application) {
    return provideNonNullRxCacheDir(instance, application.get());
  }

  public static RxCacheDirFactory create(GlobalConfigModule globalConfigModule, Provider<Application> application) {
    return new RxCacheDirFactory(globalConfigModule, application);
  }

  public static File provideNonNullRxCacheDir(GlobalConfigModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideRxCacheDir(application), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
