/*
 * Writes gson and application straight into an ArticlesRanksModel that is already built; the
 * factory calls both after construction.
 */
package com.galrimex.autocode.mvp.model;

import android.app.Application;

public final class ArticlesRanksModelMembersInjector {
  public static void injectGson(ArticlesRanksModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ArticlesRanksModel instance, Application application) {
    instance.application = application;
  }
}
