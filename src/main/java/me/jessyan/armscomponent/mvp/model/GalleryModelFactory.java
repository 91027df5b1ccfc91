package me.jessyan.armscomponent.mvp.model;

import android.app.Application;

import com.google.gson.e;
import com.jess.arms.b.i;

/**
 * Builds GalleryModel, passing the data manager to the constructor and then setting gson and
 * application.
 */
public final class GalleryModelFactory implements a.a.b {
  private final javax.a.a_2<i> dataManagerProvider;

  private final javax.a.a_2<e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public GalleryModelFactory(
      javax.a.a_2<i> dataManagerProvider,
      javax.a.a_2<e> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    // Each call returns a new GalleryModel; nothing is cached here.
    return createInstance();
  }

  public GalleryModel createInstance() {
    GalleryModel instance =
        new GalleryModel(dataManagerProvider.b());
    // These fields are still unset while the GalleryModel constructor runs.
    GalleryModelMembersInjector.injectGson(instance, gsonProvider.b());
    GalleryModelMembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }

  public static GalleryModelFactory create(
      javax.a.a_2<i> dataManagerProvider,
      javax.a.a_2<e> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    return new GalleryModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
  }
}
