/*
 * Builds the object graph that injects PublishCommentActivity. The Builder collects a
 * PublishCommentModule and an AppComponent, and initialize links them into providers. The model,
 * contract model, view and presenter are cached once per component through DoubleCheck, while
 * app-wide services are read from the AppComponent on each request. Injection sets two members:
 * the presenter first, then an RxErrorHandler taken straight from the stored AppComponent. The
 * call order is builder(), both setters, build(), then inject.
 */
package com.galrimex.autocode.car.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.galrimex.autocode.car.module.PublishCommentModule;
import com.galrimex.autocode.car.di.module.PublishCommentModule_ProvideModelFactory;
import com.galrimex.autocode.car.di.module.PublishCommentModule_ProvideViewFactory;
import com.galrimex.autocode.car.mvp.contract.CommentSubmitContract;
import com.galrimex.autocode.car.mvp.model.PublishCommentModel;
import com.galrimex.autocode.car.mvp.model.PublishCommentModelFactory;
import com.galrimex.autocode.car.mvp.presenter.PublishCommentPresenter;
import com.galrimex.autocode.car.mvp.presenter.PublishCommentPresenterFactory;
import com.galrimex.autocode.car.mvp.ui.activity.PublishCommentActivity;
import com.galrimex.autocode.car.mvp.ui.activity.PublishCommentActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishCommentComponent implements PublishCommentActivityInjector {
  /**
   * Cached concrete model, built on first use from the repository manager, Gson and Application
   * providers.
   */
  private Provider<PublishCommentModel> modelProvider;

  /**
   * Module-supplied contract model wrapping modelProvider; its first get() also creates the
   * concrete model.
   */
  private Provider<CommentSubmitContract.Model> contractModelProvider;

  private Provider<CommentSubmitContract.View2> viewProvider;

  private Provider<PublishCommentPresenter> presenterProvider;

  /**
   * Kept only for injectActivity, which reads the error handler directly from it; it is assigned
   * as the last step of initialize.
   */
  private AppComponent appComponent;

  /**
   * These wrappers call the AppComponent on every get() and cache nothing.
   */
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Reached only through Builder.build(), so both builder fields are non-null when initialize
   * runs.
   */
  private PublishCommentComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters because each factory captures the provider fields as they stand when create is
   * called. A provider assigned after its consumer would be passed as null. No object is built
   * here; creation waits for the first presenterProvider.get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck returns the first created model on every later call for this component.
    this.modelProvider =
        DoubleCheck.provider(
            PublishCommentModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(
            PublishCommentModule_ProvideModelFactory.create(
                builder.publishCommentModule, modelProvider));
    // The view is produced by the module alone.
    this.viewProvider =
        DoubleCheck.provider(
            PublishCommentModule_ProvideViewFactory.create(
                builder.publishCommentModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter's first get() resolves the cached contract model and view. It fetches the
    // error handler, Application, image loader and app manager from the AppComponent.
    this.presenterProvider =
        DoubleCheck.provider(
            PublishCommentPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // injectActivity relies on this being non-null, which build() guarantees by rejecting a
    // missing AppComponent.
    this.appComponent = builder.appComponent;
  }

  /**
   * Every activity injected through one component shares the same presenter, since
   * presenterProvider caches it.
   */
  @Override
  public void inject(PublishCommentActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is set before the error handler. If appComponent.rxErrorHandler() returns null,
   * the NullPointerException comes after mPresenter is already assigned. The error handler goes
   * around rxErrorHandlerProvider and is fetched again on each injection.
   */
  private PublishCommentActivity injectActivity(PublishCommentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    PublishCommentActivityMembersInjector.injectErrorHandler(
        instance, checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs; a repeated setter call replaces the earlier value.
   */
  public static final class Builder {
    private PublishCommentModule publishCommentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with both missing the message names PublishCommentModule.
     */
    public PublishCommentActivityInjector build() {
      if (publishCommentModule == null) {
        throw new IllegalStateException(PublishCommentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PublishCommentComponent(this);
    }

    public Builder publishCommentModule(PublishCommentModule publishCommentModule) {
      // A null argument throws NullPointerException here, before build() could report "must be
      // set".
      this.publishCommentModule = checkNotNull(publishCommentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Returns appManager() on each call; a null result becomes a NullPointerException with the shown
   * message.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson feeds only the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One Application provider serves both the model and the presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used for the presenter only; the activity's own error handler comes from appComponent directly
   * in injectActivity.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The image loader is looked up anew on each get(); the cached presenter makes that once per
   * component.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A null repository manager fails at the model's first creation, inside the first presenter
   * request.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
