/*
 * Static assignment helpers for DealerListBySeriesModel, setting mGson to the given Gson and
 * mApplication to the given Application.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class DealerListBySeriesMembersInjector {
  public static void injectGson(DealerListBySeriesModel instance, com.google.gson.Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(DealerListBySeriesModel instance, Application application) {
    instance.mApplication = application;
  }
}
