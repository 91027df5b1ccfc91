/*
 * Builds GalleryModel instances for Dagger: createInstance constructs each one with the repository
 * manager, then GalleryModelMembersInjector assigns the Gson and Application fields. Those fields
 * are therefore not available inside the constructor.
 */
package me.jessyan.armscomponent.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class GalleryModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<IRepositoryManager> dataManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public GalleryModelFactory(
      javax.inject.Provider<IRepositoryManager> dataManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Typed as Object because the raw Factory interface is implemented; returns a new GalleryModel
   * each time.
   */
  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * Providers are read once per call: repository manager first, then Gson, then Application.
   */
  public GalleryModel createInstance() {
    GalleryModel instance =
        new GalleryModel(dataManagerProvider.get());
    GalleryModelMembersInjector.injectGson(instance, gsonProvider.get());
    GalleryModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GalleryModelFactory create(
      javax.inject.Provider<IRepositoryManager> dataManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new GalleryModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
  }
}
