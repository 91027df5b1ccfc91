/*
 * Sets up the comment-list screen: a Builder is given a CommentListModule and an AppComponent, the
 * component links factories into providers, and inject gives CommentListActivity its
 * CommentListPresenter. App-level objects are pulled from the AppComponent by adapter providers
 * that check for null on every call. Model, contract objects and presenter sit behind DoubleCheck,
 * so each is created once per component on first use. build() refuses to run until both inputs are
 * present.
 */
package com.galrimex.autocode.car.di;

import android.app.Application;

import com.galrimex.autocode.car.di.module.CommentListModule;
import com.galrimex.autocode.car.di.module.CommentListModuleModelFactory;
import com.galrimex.autocode.car.module.CommentListViewFactory;
import com.galrimex.autocode.car.mvp.contract.CommentListContract;
import com.galrimex.autocode.car.mvp.model.CommentListModel;
import com.galrimex.autocode.car.mvp.model.CommentListModelFactory;
import com.galrimex.autocode.car.mvp.presenter.CommentListPresenter;
import com.galrimex.autocode.car.mvp.presenter.CommentListPresenterFactory;
import com.galrimex.autocode.car.mvp.ui.activity.CommentListActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentListComponent implements CommentListActivityInjector {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Lazily creates a single CommentListModel from repository manager, Gson and Application, then
   * returns it on every call.
   */
  private Provider<CommentListModel> modelProvider;

  /**
   * Provides CommentListContract.Model made by the module from the cached model; cached as well.
   */
  private Provider<CommentListContract.Model> viewProvider;

  /**
   * Provides the module's CommentListContract.View2; it needs nothing else and is built at most
   * once.
   */
  private Provider<CommentListContract.View2> helperProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private HttpHandlerProvider httpHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<CommentListPresenter> presenterProvider;

  private CommentListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are filled in dependency order: adapters, then model, then module-built objects, then
   * the presenter; moving a line earlier than something it reads would pass null into a factory.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            CommentListModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    // Uses builder.commentListModule, already known to be non-null when this runs.
    this.viewProvider =
        DoubleCheck.provider(
            CommentListModuleModelFactory.create(builder.commentListModule, modelProvider));

    this.helperProvider =
        DoubleCheck.provider(CommentListViewFactory.create(builder.commentListModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Six providers are passed by position and must line up with the factory's parameters; none of
    // them is resolved yet, so the presenter is built on first request, not here.
    this.presenterProvider =
        DoubleCheck.provider(
            CommentListPresenterFactory.create(
                viewProvider,
                helperProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(CommentListActivity activity) {
    // Each call reuses the one cached presenter, so injecting two activities from the same
    // component would give both the same instance.
    injectActivity(activity);
  }

  private CommentListActivity injectActivity(CommentListActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider; every get() repeats the lookup and
   * throws NullPointerException with the message shown on null.
   */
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

  /**
   * Supplies an ImageLoader from the AppComponent on each call, null-checked.
   */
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
   * Supplies an AppManager from the AppComponent on each call, null-checked.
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

  /**
   * Holds the two required inputs until build(); the builder can be obtained only through
   * builder().
   */
  public static final class Builder {
    private CommentListModule commentListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().commentListModule(m).build() with no appComponent() call passes the first
     * check and throws at the second, naming AppComponent.
     */
    public CommentListActivityInjector build() {
      if (commentListModule == null) {
        throw new IllegalStateException(
            CommentListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CommentListComponent(this);
    }

    public Builder commentListModule(CommentListModule commentListModule) {
      // A null module is rejected here with NullPointerException, so the build() check only
      // reports a setter that was skipped.
      this.commentListModule = Preconditions.checkNotNull(commentListModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
