package me.jessyan.armscomponent.mvp.model;

import android.app.Application;

import com.google.gson.e;

/**
 * Writes the fields directly, so they must not be private in GalleryModel.
 */
public final class GalleryModelMembersInjector implements a.b<GalleryModel> {

  public static void injectGson(GalleryModel instance, e gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      GalleryModel instance, Application application) {
    instance.application = application;
  }
}
