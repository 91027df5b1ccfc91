/*
 * Supplies the HttpUrl from a GlobalConfigModule as a Dagger Factory; get() goes through
 * provideHttpUrl to provideNonNullHttpUrl, which asks the module on each call.
 */
package com.jess.arms.module.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class HttpUrlFactory implements Factory<HttpUrl> {
  private final GlobalConfigModule globalConfigModule;

  public HttpUrlFactory(GlobalConfigModule globalConfigModule) {
    this.globalConfigModule = globalConfigModule;
  }

  @Override
  public HttpUrl get() {
    return provideHttpUrl(globalConfigModule);
  }

  public static HttpUrl provideHttpUrl(GlobalConfigModule instance) {
    return provideNonNullHttpUrl(instance);
  }

  public static HttpUrlFactory create(GlobalConfigModule globalConfigModule) {
    return new HttpUrlFactory(globalConfigModule);
  }

  public static HttpUrl provideNonNullHttpUrl(GlobalConfigModule instance) {
    // A null URL from the module makes checkNotNull throw a NullPointerException with this message
    // instead of returning.
    return Preconditions.checkNotNull(
        instance.provideHttpUrl(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
