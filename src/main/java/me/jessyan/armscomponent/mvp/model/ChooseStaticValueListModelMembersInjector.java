/*
 * Writes Gson and Application straight into a ChooseStaticValueListModel's fields, relying on
 * sharing its package; the factory calls it after construction.
 */
package me.jessyan.armscomponent.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ChooseStaticValueListModelMembersInjector {

  public static void injectGson(ChooseStaticValueListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      ChooseStaticValueListModel instance, Application application) {
    instance.application = application;
  }
}
