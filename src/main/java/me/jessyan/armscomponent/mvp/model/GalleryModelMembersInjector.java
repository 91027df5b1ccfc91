/*
 * Assigns Gson and Application directly to a GalleryModel's package-visible fields after
 * GalleryModelFactory constructs it.
 */
package me.jessyan.armscomponent.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class GalleryModelMembersInjector {

  public static void injectGson(GalleryModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      GalleryModel instance, Application application) {
    instance.application = application;
  }
}
