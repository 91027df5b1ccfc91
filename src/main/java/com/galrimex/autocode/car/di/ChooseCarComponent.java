/*
 * Wires the choose-car screen: a Builder collects a ChooseCarModule and an AppComponent, the
 * private constructor turns them into a chain of providers, and inject(ChooseCarActivity) hands
 * the activity its presenter. Shared services are read from the AppComponent through small adapter
 * providers on every request. The model, the two module-built contract objects and the presenter
 * are each wrapped in DoubleCheck, so one component yields one of each however often inject is
 * called. build() throws unless both builder setters were called first.
 */
package com.galrimex.autocode.car.di;

import android.app.Application;

import com.galrimex.autocode.car.di.module.ChooseCarModule;
import com.galrimex.autocode.car.di.module.ChooseCarModuleModelFactory;
import com.galrimex.autocode.car.module.ChooseCarViewFactory;
import com.galrimex.autocode.car.mvp.contract.EmptyContract;
import com.galrimex.autocode.car.mvp.model.ChooseCarModel;
import com.galrimex.autocode.car.mvp.model.ChooseCarModelFactory;
import com.galrimex.autocode.car.mvp.presenter.ChooseCarPresenter;
import com.galrimex.autocode.car.mvp.presenter.ChooseCarPresenterFactory;
import com.galrimex.autocode.car.mvp.ui.activity.ChooseCarActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseCarComponent implements ChooseCarActivityInjector {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached: the first get() builds a ChooseCarModel from the repository manager, Gson and
   * Application providers, and later calls return that same object.
   */
  private Provider<ChooseCarModel> modelProvider;

  /**
   * Supplies the EmptyContract.Model that the module derives from the cached ChooseCarModel;
   * cached, so the module is asked only once.
   */
  private Provider<EmptyContract.Model> viewProvider;

  /**
   * Supplies the EmptyContract.View2 taken from the module alone, with no other input, and is
   * cached in the same way.
   */
  private Provider<EmptyContract.View2> helperProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private HttpHandlerProvider httpHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private Provider<ChooseCarPresenter> presenterProvider;

  /**
   * Reached only through Builder.build(), which has already checked that both inputs are set.
   */
  private ChooseCarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any later line that reads its field, because
   * the current field value is passed, so moving a line down would hand a factory null instead of
   * a provider.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck.provider runs the factory once under a lock and keeps the result; for example,
    // three inject calls still share one model.
    this.modelProvider =
        DoubleCheck.provider(
            ChooseCarModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.viewProvider =
        DoubleCheck.provider(ChooseCarModuleModelFactory.create(builder.chooseCarModule, modelProvider));

    this.helperProvider =
        DoubleCheck.provider(ChooseCarViewFactory.create(builder.chooseCarModule));

    // These adapters are not cached here, so every get() goes back to the AppComponent and any
    // reuse depends on what it returns.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Arguments are matched by position to the factory's parameters; here httpHandlerProvider
    // supplies an ImageLoader and imageLoaderProvider supplies an AppManager, as their types show.
    this.presenterProvider =
        DoubleCheck.provider(
            ChooseCarPresenterFactory.create(
                viewProvider,
                helperProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(ChooseCarActivity activity) {
    injectActivity(activity);
  }

  private ChooseCarActivity injectActivity(ChooseCarActivity instance) {
    // Writes the presenter into the activity through BaseActivity's members injector; the first
    // call is where the cached presenter is created, and later calls reuse it.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; a null result makes get() throw
   * NullPointerException with the message shown rather than passing null on.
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
    private ChooseCarModule chooseCarModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Returns only the injector interface. Example: builder().appComponent(c).build() without
     * chooseCarModule throws IllegalStateException whose message is the module's canonical name
     * followed by " must be set".
     */
    public ChooseCarActivityInjector build() {
      if (chooseCarModule == null) {
        throw new IllegalStateException(
            ChooseCarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ChooseCarComponent(this);
    }

    public Builder chooseCarModule(ChooseCarModule chooseCarModule) {
      // A null argument fails here with NullPointerException, so build() only catches a setter
      // that was never called; calling a setter twice keeps the last value.
      this.chooseCarModule = Preconditions.checkNotNull(chooseCarModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
