/*
 * Wires the dependencies of ChooseStaticValueListActivity. The builder takes a
 * ChooseStaticValueListModule and an AppComponent, and the constructor turns them into providers.
 * The model feeds the module's StaticValueContract.Model binding. That binding, the module's View2
 * and five values read from the AppComponent then feed the presenter. The model, the Model
 * binding, the View2 and the presenter are each wrapped in DoubleCheck, so one component instance
 * creates each at most once, lazily, and returns the same object afterwards. inject can only be
 * reached after build, and it sets just the activity's presenter.
 */
package me.jessyan.armscomponent.di.component;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.armscomponent.di.module.ChooseStaticValueListContractFactory;
import me.jessyan.armscomponent.di.module.ChooseStaticValueListModule;
import me.jessyan.armscomponent.di.module.ChooseStaticValueListViewFactory;
import me.jessyan.armscomponent.mvp.contract.StaticValueContract;
import me.jessyan.armscomponent.mvp.model.ChooseStaticValueListModel;
import me.jessyan.armscomponent.mvp.model.ChooseStaticValueListModelFactory;
import me.jessyan.armscomponent.mvp.presenter.ChooseStaticValueListPresenter;
import me.jessyan.armscomponent.mvp.presenter.ChooseStaticValueListPresenterFactory;
import me.jessyan.armscomponent.mvp.ui.activity.ChooseStaticValueListActivity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseStaticValueListComponent implements ChooseStaticValueListInjector {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private javax.inject.Provider<ChooseStaticValueListModel> chooseStaticValueListModelProvider;

  /**
   * Holds the StaticValueContract.Model binding, which is the model cast through the module, not a
   * view.
   */
  private javax.inject.Provider<StaticValueContract.Model> viewProvider;

  /**
   * Holds the module's StaticValueContract.View2 instance.
   */
  private javax.inject.Provider<StaticValueContract.View2> contractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Its get() returns the AppComponent's ImageLoader.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Its get() returns the AppComponent's AppManager.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private javax.inject.Provider<ChooseStaticValueListPresenter> presenterProvider;

  /**
   * Only build reaches this constructor, after both builder fields have passed their null checks.
   */
  private ChooseStaticValueListComponent(ChooseStaticValueListComponentBuilder builder) {
    initialize(builder);
  }

  public static ChooseStaticValueListComponentBuilder builder() {
    return new ChooseStaticValueListComponentBuilder();
  }

  /**
   * Assignments run in dependency order because each factory keeps the provider objects it is
   * given at creation. If a field were read before it is assigned, null would be captured, and the
   * failure would only show up at a later get().
   */
  private void initialize(final ChooseStaticValueListComponentBuilder builder) {

    // These plain providers are not cached; they call into the AppComponent on every get().
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck creates the model on the first get() and keeps it, so the Model binding always
    // wraps the same model for this component.
    this.chooseStaticValueListModelProvider =
        dagger.internal.DoubleCheck.provider(
            ChooseStaticValueListModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));

    // Needs chooseStaticValueListModelProvider to be assigned above. It is handed the module
    // straight from the builder.
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(
            ChooseStaticValueListViewFactory.create(
                builder.module, chooseStaticValueListModelProvider));

    // Caches the first value returned by the module's getView().
    this.contractProvider =
        dagger.internal.DoubleCheck.provider(ChooseStaticValueListContractFactory.create(builder.module));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Built last because it consumes the providers above. It gets, in order: the Model binding,
    // the View2, the RxErrorHandler, the Application, the ImageLoader (repositoryManagerProvider)
    // and the AppManager (imageLoaderProvider).
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ChooseStaticValueListPresenterFactory.create(
                viewProvider,
                contractProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(ChooseStaticValueListActivity activity) {
    // Nothing in the graph is created until the first inject on this component.
    injectActivity(activity);
  }

  private ChooseStaticValueListActivity injectActivity(ChooseStaticValueListActivity instance) {
    // The first get() creates the presenter, and later injects on this component hand the same
    // presenter to each activity.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; the setters and their aliases can be called in any order
   * before build.
   */
  public static final class ChooseStaticValueListComponentBuilder {
    private ChooseStaticValueListModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private ChooseStaticValueListComponentBuilder() {}

    // Both the module and the app component have to be set before building.
    public ChooseStaticValueListInjector build() {
      // A missing module fails here with an IllegalStateException naming the module class, rather
      // than later inside a factory.
      if (module == null) {
        throw new IllegalStateException(
            ChooseStaticValueListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build call returns a new component with its own cached model, Model binding, View2
      // and presenter.
      return new ChooseStaticValueListComponent(this);
    }

    public ChooseStaticValueListComponentBuilder setModule(ChooseStaticValueListModule module) {
      // checkNotNull throws NullPointerException at once on null; calling the setter again
      // replaces the earlier module.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public ChooseStaticValueListComponentBuilder setAppComponent(
        com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Alias of setAppComponent.
     */
    public ChooseStaticValueListComponentBuilder initialize(
        com.jess.arms.di.component.AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * Alias of setModule.
     */
    public ChooseStaticValueListComponentBuilder module(ChooseStaticValueListModule module) {
      return setModule(module);
    }
  }

  /**
   * Returns appComponent.appManager() on each get(), and throws NullPointerException with the
   * given message if that is null.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.imageLoader() on each get(), and throws NullPointerException if it is
   * null.
   */
  private static class RepositoryManagerProvider
      implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.rxErrorHandler() on each get(), and throws NullPointerException if it is
   * null.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.application() on each get(), and throws NullPointerException if it is
   * null.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.gson() on each get(), and throws NullPointerException if it is null.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.repositoryManager() on each get(), and throws NullPointerException if it
   * is null.
   */
  private static class AppManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
