/*
 * CommentListModel injector: two static methods that store a Gson in mGson and an Application in
 * mApplication on the given instance.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class CommentListMembersInjector {
  public static void injectGson(CommentListModel instance, com.google.gson.Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(CommentListModel instance, Application application) {
    instance.mApplication = application;
  }
}
