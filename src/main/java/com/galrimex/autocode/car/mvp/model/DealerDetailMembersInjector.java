/*
 * Writes injected values into a DealerDetailModel: injectGson sets mGson and injectApplication
 * sets mApplication, each by a plain field assignment.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class DealerDetailMembersInjector {
  public static void injectGson(DealerDetailModel instance, com.google.gson.Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(DealerDetailModel instance, Application application) {
    instance.mApplication = application;
  }
}
