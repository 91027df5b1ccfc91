/*
 * Assembles the objects behind ChooseModelActivity: a Builder takes a ChooseModelModule and an
 * AppComponent, initialize links factories into providers, and inject puts the resulting
 * ChooseModelPresenter into the activity. App-wide objects come from the AppComponent via thin
 * adapter classes that look them up again on each get() and reject null. The model, the
 * CarModelYearContract objects and the presenter are held in DoubleCheck providers, making them
 * single instances for the life of this component. Both builder inputs are required before
 * build().
 */
package com.galrimex.autocode.car.di;

import android.app.Application;

import com.galrimex.autocode.car.di.module.ChooseModelModule;
import com.galrimex.autocode.car.di.module.ChooseModelModuleModelFactory;
import com.galrimex.autocode.car.module.ChooseModelViewFactory;
import com.galrimex.autocode.car.mvp.contract.CarModelYearContract;
import com.galrimex.autocode.car.mvp.model.ChooseModelModel;
import com.galrimex.autocode.car.mvp.model.ChooseModelModelFactory;
import com.galrimex.autocode.car.mvp.presenter.ChooseModelPresenter;
import com.galrimex.autocode.car.mvp.presenter.ChooseModelPresenterFactory;
import com.galrimex.autocode.car.mvp.ui.activity.ChooseModelActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseModelComponent implements ChooseModelActivityInjector {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * First get() creates the ChooseModelModel from three AppComponent-backed providers; every later
   * get() returns that instance.
   */
  private Provider<ChooseModelModel> modelProvider;

  /**
   * A CarModelYearContract.Model produced by the module from the cached model, itself cached.
   */
  private Provider<CarModelYearContract.Model> viewProvider;

  /**
   * The CarModelYearContract.View2 comes from the module with no other dependency; wrapped once,
   * so the module method runs at most once.
   */
  private Provider<CarModelYearContract.View2> helperProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private HttpHandlerProvider httpHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<ChooseModelPresenter> presenterProvider;

  private ChooseModelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: the three app adapters come first because the model
   * factory reads them, and the model comes before the module-built Model that consumes it;
   * reordering would pass a still-null field.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            ChooseModelModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    // Requires builder.chooseModelModule to be non-null, which build() has guaranteed before the
    // constructor runs.
    this.viewProvider =
        DoubleCheck.provider(ChooseModelModuleModelFactory.create(builder.chooseModelModule, modelProvider));

    this.helperProvider =
        DoubleCheck.provider(ChooseModelViewFactory.create(builder.chooseModelModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The presenter factory receives the providers themselves, not values, in a fixed positional
    // order that must match its parameter list; wrapping it makes the presenter a single shared
    // instance.
    this.presenterProvider =
        DoubleCheck.provider(
            ChooseModelPresenterFactory.create(
                viewProvider,
                helperProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(ChooseModelActivity activity) {
    // Repeated injection, such as after the activity is recreated with the same component, gives
    // the same presenter object.
    injectActivity(activity);
  }

  private ChooseModelActivity injectActivity(ChooseModelActivity instance) {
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

  /**
   * Wraps AppComponent.gson(); each get() asks again and throws NullPointerException with the
   * message shown if the answer is null.
   */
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
   * Returns the AppComponent's ImageLoader on each get(), with the same non-null check.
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
   * Returns the AppComponent's AppManager on each get(), with the same non-null check.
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
   * Both fields start null and are set only by the two chained setters below; build() reads them
   * once.
   */
  public static final class Builder {
    private ChooseModelModule chooseModelModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent, so when both are missing the message names
     * the module; for example, builder().build() throws IllegalStateException naming
     * ChooseModelModule.
     */
    public ChooseModelActivityInjector build() {
      if (chooseModelModule == null) {
        throw new IllegalStateException(
            ChooseModelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ChooseModelComponent(this);
    }

    public Builder chooseModelModule(ChooseModelModule chooseModelModule) {
      // Rejects null at once with NullPointerException, so an unset field is the only case build()
      // has to report.
      this.chooseModelModule = Preconditions.checkNotNull(chooseModelModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
