/*
 * CommentDetailModel field setters: injectGson fills mGson and injectApplication fills
 * mApplication on an already built instance.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class CommentDetailMembersInjector {
  public static void injectGson(CommentDetailModel instance, com.google.gson.Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(CommentDetailModel instance, Application application) {
    instance.mApplication = application;
  }
}
