/*
 * Supplies the cache File by reading a File from an injected Provider and passing it to
 * AppProviders.provideCacheFile, failing with a NullPointerException if that returns null.
 */
package com.jess.arms.module.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class CacheFileFactory implements Factory<File> {
  private final Provider<File> file;

  public CacheFileFactory(Provider<File> file) {
    this.file = file;
  }

  @Override
  public File get() {
    return provideCacheFile(file);
  }

  public static File provideCacheFile(Provider<File> file) {
    // The provider is read again on each call, and no result is stored between calls.
    return provideNonNullCacheFile(file.get());
  }

  public static CacheFileFactory create(Provider<File> file) {
    return new CacheFileFactory(file);
  }

  public static File provideNonNullCacheFile(File file) {
    return Preconditions.checkNotNull(
        AppProviders.provideCacheFile(file), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
