/*
 * Implements the injector by hand: Builder collects the module and the app component, build
 * rejects a missing one, and the constructor wires two cached providers. The model provider makes
 * a BuyCarPaySuccessModel and sets its gson and mApplication fields. The presenter provider passes
 * that model through the module's asModelApi, along with the module's view and four app-component
 * objects. inject hands the activity that single presenter.
 */
package com.galrimex.autocode.car.di;

import com.galrimex.autocode.car.module.BuyCarPaySuccessModule;
import com.galrimex.autocode.car.mvp.model.BuyCarPaySuccessModel;
import com.galrimex.autocode.car.mvp.presenter.BuyCarPaySuccessPresenter;
import com.galrimex.autocode.car.mvp.presenter.BuyCarPaySuccessPresenterFactory;
import com.galrimex.autocode.car.mvp.ui.activity.BuyCarPaySuccessActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the object graph for BuyCarPaySuccessActivity: one presenter per component, wired to one
 * model and the view from the module, plus the shared objects of the app component.
 */
public final class BuyCarPaySuccessComponent implements BuyCarPaySuccessActivityInjector {
  private Provider<BuyCarPaySuccessPresenter> presenterProvider;

  private BuyCarPaySuccessComponent(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // DoubleCheck caches the first result, so the model is built and its fields set only once
    // however often it is asked for.
    final Provider<BuyCarPaySuccessModel> modelProvider = DoubleCheck.provider(new Provider<BuyCarPaySuccessModel>() {
      @Override
      public BuyCarPaySuccessModel get() {
        BuyCarPaySuccessModel model = new BuyCarPaySuccessModel(appComponent.repositoryManager());
        // These fields are set after construction, so the model's constructor cannot use gson or
        // mApplication yet.
        model.gson = appComponent.gson();
        model.mApplication = appComponent.application();
        return model;
      }
    });
    // The suppliers are lambdas read on the first presenter request, so the module's view is
    // fetched then, not at build time.
    this.presenterProvider = DoubleCheck.provider(BuyCarPaySuccessPresenterFactory.create(
        () -> builder.buyCarPaySuccessModule.asModelApi(modelProvider.get()),
        () -> builder.buyCarPaySuccessModule.getView(),
        () -> appComponent.rxErrorHandler(),
        () -> appComponent.application(),
        () -> appComponent.imageLoader(),
        () -> appComponent.appManager()));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BuyCarPaySuccessActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private BuyCarPaySuccessModule buyCarPaySuccessModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so the constructor may read either field without a null
     * test.
     */
    public BuyCarPaySuccessActivityInjector build() {
      if (buyCarPaySuccessModule == null) {
        throw new IllegalStateException(BuyCarPaySuccessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BuyCarPaySuccessComponent(this);
    }

    public Builder buyCarPaySuccessModule(BuyCarPaySuccessModule module) {
      this.buyCarPaySuccessModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
