/*
 * Builds the ImageLoader.Factory from a GlobalConfigModule and the Application as a Dagger
 * Factory. get() hands both stored references to provideImageLoader, which reads the Application
 * from its Provider and passes it to provideNonNullImageLoader, where the module creates the
 * factory and a null result is rejected with a NullPointerException.
 */
package com.jess.arms.module.factory;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderFactory implements Factory<com.jess.arms.image.loader.ImageLoader.Factory> {
  private final GlobalConfigModule globalConfigModule;

  /**
   * Held as a Provider so the Application is fetched only when get() runs, not when this factory
   * is built.
   */
  private final Provider<Application> application;

  public ImageLoaderFactory(GlobalConfigModule globalConfigModule, Provider<Application> application) {
    this.globalConfigModule = globalConfigModule;
    this.application = application;
  }

  @Override
  public com.jess.arms.image.loader.ImageLoader.Factory get() {
    return provideImageLoader(globalConfigModule, application);
  }

  public static com.jess.arms.image.loader.ImageLoader.Factory provideImageLoader(GlobalConfigModule instance, Provider<Application> application) {
    return provideNonNullImageLoader(instance, application.get());
  }

  public static ImageLoaderFactory create(GlobalConfigModule globalConfigModule, Provider<Application> application) {
    return new ImageLoaderFactory(globalConfigModule, application);
  }

  public static com.jess.arms.image.loader.ImageLoader.Factory provideNonNullImageLoader(GlobalConfigModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideImageLoader(application), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
