/*
 * Builds ChooseStaticValueListModel instances for Dagger. createInstance passes the repository
 * manager to the constructor, then sets the Gson and Application fields through
 * ChooseStaticValueListModelMembersInjector. Those two fields are therefore still unset while the
 * constructor runs.
 */
package me.jessyan.armscomponent.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class ChooseStaticValueListModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<IRepositoryManager> dataManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public ChooseStaticValueListModelFactory(
      javax.inject.Provider<IRepositoryManager> dataManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The result is typed as Object because the raw Factory interface is implemented; each call
   * builds a new model.
   */
  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * Each provider is asked once per call, in the order repository manager, Gson, Application.
   */
  public ChooseStaticValueListModel createInstance() {
    ChooseStaticValueListModel instance =
        new ChooseStaticValueListModel(dataManagerProvider.get());
    ChooseStaticValueListModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChooseStaticValueListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ChooseStaticValueListModelFactory create(
      javax.inject.Provider<IRepositoryManager> dataManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new ChooseStaticValueListModelFactory(dataManagerProvider, gsonProvider, applicationProvider);
  }
}
