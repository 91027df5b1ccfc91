/*
 * DealerGoodsModel setters: a Gson goes into mGson and an Application into mApplication, with no
 * checks on either value.
 */
package com.galrimex.autocode.car.mvp.model;

import android.app.Application;

public final class DealerGoodsMembersInjector {
  public static void injectGson(DealerGoodsModel instance, com.google.gson.Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(DealerGoodsModel instance, Application application) {
    instance.mApplication = application;
  }
}
