package me.jessyan.armscomponent.di.component;

import android.app.Application;

import com.jess.arms.b.i;

import me.jessyan.armscomponent.di.module.GalleryContractFactory;
import me.jessyan.armscomponent.di.module.GalleryPresenter2;
import me.jessyan.armscomponent.di.module.GalleryViewFactory;
import me.jessyan.armscomponent.mvp.contract.GalleryContract;
import me.jessyan.armscomponent.mvp.model.GalleryModel;
import me.jessyan.armscomponent.mvp.model.GalleryModelFactory;
import me.jessyan.armscomponent.mvp.presenter.GalleryPresenter;
import me.jessyan.armscomponent.mvp.presenter.GalleryPresenterFactory;
import me.jessyan.armscomponent.mvp.ui.activity.GalleryActivity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Same wiring as the list component, with an extra step that hands the activity its error handler.
 */
public final class GalleryComponent implements GalleryInjector {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private javax.a.a_2<GalleryModel> modelProvider;

  private javax.a.a_2<GalleryContract.Model> viewProvider;

  private javax.a.a_2<GalleryContract.View2> contractProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private javax.a.a_2<GalleryPresenter> presenterProvider;

  /**
   * Kept only so that injectActivity can read the error handler directly.
   */
  private com.jess.arms.a.a.a_2 appComponent;

  private GalleryComponent(GalleryComponentBuilder builder) {
    initialize(builder);
  }

  public static GalleryComponentBuilder builder() {
    return new GalleryComponentBuilder();
  }

  /**
   * Providers are created in dependency order, and appComponent is stored last.
   */
  private void initialize(final GalleryComponentBuilder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Model, view and contract providers are scoped through a.a.a_2.a.
    this.modelProvider =
        a.a.a_2.a(GalleryModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider =
        a.a.a_2.a(GalleryViewFactory.create(builder.galleryModule, modelProvider));

    this.contractProvider = a.a.a_2.a(GalleryContractFactory.create(builder.galleryModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.presenterProvider =
        a.a.a_2.a(
            GalleryPresenterFactory.create(
                viewProvider,
                contractProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                imageLoaderProvider));

    // Must be assigned before inject runs, or injectActivity dereferences null.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(GalleryActivity activity) {
    injectActivity(activity);
  }

  // Injects the presenter and the error handler taken from the app component.
  private GalleryActivity injectActivity(GalleryActivity instance) {
    // Presenter first, then the error handler fetched from appComponent.d(), the same source
    // RxErrorHandlerProvider uses.
    com.jess.arms.base.c.a(instance, presenterProvider.b());
    me.jessyan.armscomponent.mvp.ui.activity.ErrorHandlerInjector.injectErrorHandler(
        instance,
        a.a.e.a(appComponent.d(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class GalleryComponentBuilder {
    private GalleryPresenter2 galleryModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private GalleryComponentBuilder() {}

    // Both the module and the app component have to be set before building.
    public GalleryInjector build() {
      if (galleryModule == null) {
        throw new IllegalStateException(GalleryPresenter2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new GalleryComponent(this);
    }

    public GalleryComponentBuilder setGalleryModule(GalleryPresenter2 galleryModule) {
      // A null module fails here through a.a.e.a.
      this.galleryModule = a.a.e.a(galleryModule);
      return this;
    }

    public GalleryComponentBuilder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = a.a.e.a(appComponent);
      return this;
    }
  }

  /**
   * Each forwarding provider rechecks for null on every call because the app component is queried
   * each time.
   */
  private static class ImageLoaderProvider implements javax.a.a_2<com.jess.arms.b.d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.d b() {
      return a.a.e.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider
      implements javax.a.a_2<com.jess.arms.http.a.b> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.b b() {
      return a.a.e.a(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler b() {
      return a.a.e.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application b() {
      return a.a.e.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.a.a_2<com.google.gson.e> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e b() {
      return a.a.e.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements javax.a.a_2<i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public i b() {
      return a.a.e.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
