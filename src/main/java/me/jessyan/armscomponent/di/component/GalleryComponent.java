/*
 * Wires the dependencies of GalleryActivity from a GalleryModule and an AppComponent. The model
 * feeds the module's GalleryContract.Model binding, which joins the module's View2 and values from
 * the AppComponent in building the presenter. DoubleCheck caches the model, the Model binding, the
 * View2 and the presenter once per component instance. Unlike the presenter wiring, the activity's
 * error handler is read straight from the stored AppComponent at each inject, so that reference
 * has to be kept after initialize.
 */
package me.jessyan.armscomponent.di.component;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.armscomponent.di.module.GalleryContractFactory;
import me.jessyan.armscomponent.di.module.GalleryModule;
import me.jessyan.armscomponent.di.module.GalleryViewFactory;
import me.jessyan.armscomponent.mvp.contract.GalleryContract;
import me.jessyan.armscomponent.mvp.model.GalleryModel;
import me.jessyan.armscomponent.mvp.model.GalleryModelFactory;
import me.jessyan.armscomponent.mvp.presenter.GalleryPresenter;
import me.jessyan.armscomponent.mvp.presenter.GalleryPresenterFactory;
import me.jessyan.armscomponent.mvp.ui.activity.GalleryActivity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GalleryComponent implements GalleryInjector {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private javax.inject.Provider<GalleryModel> modelProvider;

  /**
   * Holds the GalleryContract.Model binding made by casting the model through galleryModule.
   */
  private javax.inject.Provider<GalleryContract.Model> viewProvider;

  /**
   * Holds the module's GalleryContract.View2 instance, cached after its first get().
   */
  private javax.inject.Provider<GalleryContract.View2> contractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Its get() returns the AppComponent's ImageLoader.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Its get() returns the AppComponent's AppManager.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private javax.inject.Provider<GalleryPresenter> presenterProvider;

  /**
   * Kept only so injectActivity can fetch the RxErrorHandler directly.
   */
  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Only build reaches this constructor, once galleryModule and appComponent are both non-null.
   */
  private GalleryComponent(GalleryComponentBuilder builder) {
    initialize(builder);
  }

  public static GalleryComponentBuilder builder() {
    return new GalleryComponentBuilder();
  }

  /**
   * Order matters: each factory keeps the provider objects passed at creation, so modelProvider
   * must exist before viewProvider, and every input must exist before presenterProvider.
   */
  private void initialize(final GalleryComponentBuilder builder) {

    // These plain providers call into the AppComponent on every get() and cache nothing.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck creates the model on first use and reuses it for this component.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(GalleryModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider =
        dagger.internal.DoubleCheck.provider(GalleryViewFactory.create(builder.galleryModule, modelProvider));

    // Reads galleryModule from the builder, the same module the Model binding uses.
    this.contractProvider = dagger.internal.DoubleCheck.provider(GalleryContractFactory.create(builder.galleryModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Passed in order: the Model binding, the View2, the RxErrorHandler, the Application, the
    // ImageLoader (repositoryManagerProvider) and the AppManager (imageLoaderProvider).
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            GalleryPresenterFactory.create(
                viewProvider,
                contractProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));

    // Assigned after the providers; injectActivity depends on this field being non-null.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(GalleryActivity activity) {
    // The first inject on this component is what creates the graph.
    injectActivity(activity);
  }

  // Injects the presenter and the error handler taken from the app component.
  private GalleryActivity injectActivity(GalleryActivity instance) {
    // The first get() creates the presenter; later injects on this component reuse it.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Unlike the presenter, this value is fetched from appComponent on every inject. A null result
    // throws NullPointerException after the presenter has already been set.
    me.jessyan.armscomponent.mvp.ui.activity.ErrorHandlerInjector.injectErrorHandler(
        instance,
        dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the module and AppComponent in any order; setters and their aliases can be mixed.
   */
  public static final class GalleryComponentBuilder {
    private GalleryModule galleryModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private GalleryComponentBuilder() {}

    // Both the module and the app component have to be set before building.
    public GalleryInjector build() {
      // Fails fast with an IllegalStateException naming GalleryModule instead of passing null into
      // the factories.
      if (galleryModule == null) {
        throw new IllegalStateException(GalleryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every build call yields a separate component with its own cached instances.
      return new GalleryComponent(this);
    }

    public GalleryComponentBuilder setGalleryModule(GalleryModule galleryModule) {
      // checkNotNull throws NullPointerException on null; a second call replaces the earlier
      // module.
      this.galleryModule = dagger.internal.Preconditions.checkNotNull(galleryModule);
      return this;
    }

    public GalleryComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Alias of setAppComponent.
     */
    public GalleryComponentBuilder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * Alias of setGalleryModule.
     */
    public GalleryComponentBuilder module(GalleryModule galleryModule) {
      return setGalleryModule(galleryModule);
    }
  }

  /**
   * Returns appComponent.appManager() on each get(), and throws NullPointerException if that is
   * null.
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
   * Returns appComponent.rxErrorHandler() on each get(); the presenter gets its handler through
   * this provider.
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
