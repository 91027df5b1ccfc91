/*
 * Sets a PublishCommentModel's mGson and mApplication from the arguments, one static method per
 * field, with no checks.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class PublishCommentMembersInjector {
  public static void injectGson(PublishCommentModel instance, com.google.gson.Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(PublishCommentModel instance, Application application) {
    instance.mApplication = application;
  }
}
