/*
 * Builds what CommentDetailActivity needs: the Builder gathers a CommentDetailModule and an
 * AppComponent, the constructor creates every provider in one pass, and inject stores a
 * CommentDetailPresenter in the activity. Adapter classes forward each request to the AppComponent
 * and refuse a null answer. DoubleCheck caching gives one CommentDetailModel, one
 * CommentContract.Model, one View2 and one presenter per component, however often injection runs.
 * Calling build() with either input unset throws IllegalStateException.
 */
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

public final class CommentDetailComponent implements CommentDetailActivityInjector {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached; created on first request from the repository manager, Gson and Application suppliers.
   */
  private Provider<CommentDetailModel> modelProvider;

  /**
   * Holds the CommentContract.Model that the module makes from the cached CommentDetailModel.
   */
  private Provider<CommentContract.Model> viewProvider;

  /**
   * The module's CommentContract.View2, built from the module alone and kept after the first
   * request.
   */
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

  /**
   * Each line may read only fields set above it, since a field is passed by its current value; the
   * model must precede the contract Model, and every dependency must precede the presenter.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck stores the first result and returns it afterward, guarding creation with a lock
    // so two threads cannot build two models.
    this.modelProvider =
        DoubleCheck.provider(
            CommentDetailModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider =
        DoubleCheck.provider(
            CommentDetailModuleModelFactory.create(builder.commentDetailModule, modelProvider));

    this.helperProvider =
        DoubleCheck.provider(CommentDetailViewFactory.create(builder.commentDetailModule));

    // The remaining app adapters are unwrapped, so the AppComponent is consulted on every get().
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Positional wiring: the order of these six providers must match the factory's parameters;
    // httpHandlerProvider yields an ImageLoader and imageLoaderProvider yields an AppManager.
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

  private CommentDetailActivity injectActivity(CommentDetailActivity instance) {
    // Sets the activity's presenter field through BaseActivity's members injector; nothing else on
    // the activity is injected here.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.application() each time; a null result throws NullPointerException
   * with the message shown.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.rxErrorHandler() on each get(), with the same null check.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpHandlerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    HttpHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Despite its field name elsewhere, the type it supplies is AppManager, taken from
   * AppComponent.appManager().
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private CommentDetailModule commentDetailModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Validation happens here, not in the constructor; for example, omitting appComponent() throws
     * IllegalStateException with AppComponent's canonical name plus " must be set".
     */
    public CommentDetailActivityInjector build() {
      if (commentDetailModule == null) {
        throw new IllegalStateException(
            CommentDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CommentDetailComponent(this);
    }

    public Builder commentDetailModule(CommentDetailModule commentDetailModule) {
      // Null fails immediately with NullPointerException; each setter returns this so calls can be
      // chained in either order.
      this.commentDetailModule = Preconditions.checkNotNull(commentDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
