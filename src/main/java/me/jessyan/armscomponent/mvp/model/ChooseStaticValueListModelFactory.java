package me.jessyan.armscomponent.mvp.model;

import android.app.Application;

import com.google.gson.e;
import com.jess.arms.b.i;

/**
 * Builds ChooseStaticValueListModel, passing the data manager to the constructor and then setting
 * the gson and application fields.
 */
public final class ChooseStaticValueListModelFactory implements a.a.b {
  private final javax.a.a_2<i> dataManagerProvider;

  private final javax.a.a_2<e> gsonProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public ChooseStaticValueListModelFactory(
      javax.a.a_2<i> dataManagerProvider,
      javax.a.a_2<e> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {
    // The generic entry point just calls createInstance, so each call builds a new model.
    return createInstance();
  }

  public ChooseStaticValueListModel createInstance() {
    ChooseStaticValueListModel instance =
        new ChooseStaticValueListModel(dataManagerProvider.b());
    // Field injection happens after construction, so the constructor must not use gson or
    // application.
    ChooseStaticValueListModelMembersInjector.injectGson(instance, gsonProvider.b());
    ChooseStaticValueListModelMembersInjector.injectApplication(instance, applicationProvider.b());
    return instance;
  }

  public static ChooseStaticValueListModelFactory create(
      javax.a.a_2<i> dataManagerProvider,
      javax.a.a_2<e> gsonProvider,
      javax.a.a_2<Application> applicationProvider) {
    return new ChooseStaticValueListModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
  }
}
