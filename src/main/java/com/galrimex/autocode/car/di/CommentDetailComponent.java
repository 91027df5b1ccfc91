package com.galrimex.autocode.car.di;

import android.app.Application;

import com.galrimex.autocode.car.di.module.CommentDetailModule;
import com.galrimex.autocode.car.di.module.CommentDetailModuleModelFactory;
import com.galrimex.autocode.car.module.CommentDetailViewFactory;
import com.galrimex.autocode.car.mvp.contract.CommentContract;
import com.galrimex.autocode.car.mvp.model.CommentDetailModel;
import com.galrimex.autocode.car.mvp.model.CommentDetailModelFactory;
import com.galrimex.autocode.car.mvp.presenter.CommentDetailPresenter;
import com.galrimex.autocode.car.mvp.presenter.CommentDetailPresenterFactory;
import com.galrimex.autocode.car.mvp.ui.activity.CommentDetailActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-activity component for CommentDetailActivity; it lazily builds one model, contract bindings
 * and presenter on top of an app component.
 */
public final class CommentDetailComponent implements CommentDetailActivityInjector {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<CommentDetailModel> modelProvider;

  private Provider<CommentContract.Model> viewProvider;

  private Provider<CommentContract.View2> helperProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private HttpHandlerProvider httpHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<CommentDetailPresenter> presenterProvider;

  private CommentDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck gives one CommentDetailModel per component, shared with the contract Model
    // binding below.
    this.modelProvider =
        DoubleCheck.provider(
            CommentDetailModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    // The CommentContract Model comes from the module using the cached model, so it must follow
    // modelProvider's assignment.
    this.viewProvider =
        DoubleCheck.provider(
            CommentDetailModuleModelFactory.create(builder.commentDetailModule, modelProvider));

    this.helperProvider =
        DoubleCheck.provider(CommentDetailViewFactory.create(builder.commentDetailModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Built last since the factory holds references to all prior providers; nothing is created
    // until the first get().
    this.presenterProvider =
        DoubleCheck.provider(
            CommentDetailPresenterFactory.create(
                viewProvider,
                helperProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(CommentDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Repeated injection through the same component reuses the cached presenter rather than creating
   * a new one.
   */
  private CommentDetailActivity injectActivity(CommentDetailActivity instance) {
    com.jess.arms.base.c.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Thin adapters exposing app-component accessors as providers; they throw NullPointerException
   * if an accessor returns null.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.b.i> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.i get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpHandlerProvider implements Provider<com.jess.arms.http.a.b> {
    private final com.jess.arms.a.a.a_2 appComponent;

    HttpHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.a.b get() {
      return Preconditions.checkNotNull(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.b.d> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.d get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private CommentDetailModule commentDetailModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException when the module or app component was never supplied.
     */
    public CommentDetailActivityInjector build() {
      if (commentDetailModule == null) {
        throw new IllegalStateException(
            CommentDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new CommentDetailComponent(this);
    }

    public Builder commentDetailModule(CommentDetailModule commentDetailModule) {
      // Setters reject null at once; calling one again simply replaces the earlier value.
      this.commentDetailModule = Preconditions.checkNotNull(commentDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
