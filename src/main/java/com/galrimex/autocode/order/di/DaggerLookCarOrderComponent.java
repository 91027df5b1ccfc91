/*
 * Wires LookCarOrderActivity to a LookCarOrderPresenter built from a LookCarOrderModule plus
 * services exposed by the AppComponent. The Builder collects both inputs and build() checks them.
 * initialize lays out providers from the bottom up: the model from the repository manager, Gson
 * and Application, then the contract model and view from the module, then the presenter on top.
 * inject pulls the presenter once, and the cached providers keep what they built for as long as
 * this component lives.
 */
package com.galrimex.autocode.order.di;

import android.app.Application;

import com.galrimex.autocode.order.di.provider.LookCarOrderModule;
import com.galrimex.autocode.order.di.provider.LookCarOrderContractFactory;
import com.galrimex.autocode.order.di.provider.LookCarOrderPresenterFactory;
import com.galrimex.autocode.order.mvp.contract.LookCarOrderContract;
import com.galrimex.autocode.order.mvp.model.LookCarOrderModel;
import com.galrimex.autocode.order.mvp.model.LookCarOrderModelFactory;
import com.galrimex.autocode.order.mvp.presenter.LookCarOrderPresenter;
import com.galrimex.autocode.order.mvp.ui.activity.LookCarOrderActivity;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All fields are assigned once in initialize and only read afterwards. Each component instance
 * therefore owns one model, data source, view and presenter, and a component made by a new Builder
 * starts with fresh ones.
 */
public final class DaggerLookCarOrderComponent implements LookCarOrderComponent {
    /**
     * The nested AppComponent-backed providers hold no instance of their own. Any sharing of those
     * services depends on what the AppComponent returns on each call.
     */
    private CacheProvider cacheProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<LookCarOrderModel> modelProvider;

    private Provider<LookCarOrderContract.Model> dataSourceProvider;

    private Provider<LookCarOrderContract.View2> viewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private HttpHandlerProvider httpHandlerProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<LookCarOrderPresenter> presenterProvider;

    private DaggerLookCarOrderComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model's three inputs are passed as providers, not values: repository manager, Gson
        // and Application. The AppComponent is not asked for them by this assignment itself.
        this.modelProvider =
                DoubleCheck.provider(
                        LookCarOrderModelFactory.create(
                                cacheProvider, gsonProvider, applicationProvider));
        // Built from the module and the cached model provider, so the data source and anything
        // else using modelProvider share one model.
        this.dataSourceProvider =
                DoubleCheck
                        .provider(LookCarOrderContractFactory
                                .create(builder.orderComponent, modelProvider));
        // The view depends only on the module and is cached like the model.
        this.viewProvider =
                DoubleCheck.provider(
                        LookCarOrderPresenterFactory
                                .create(builder.orderComponent));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter factory from the mvp.presenter package takes the data source, view, error
        // handler, Application, image loader and app manager in that order. Reordering these
        // arguments must follow its create signature.
        this.presenterProvider =
                DoubleCheck
                        .provider(
                                com.galrimex.autocode.order.mvp.presenter.LookCarOrderPresenterFactory.create(dataSourceProvider,
                                        viewProvider, errorHandlerProvider,
                                        applicationProvider, httpHandlerProvider,
                                        appManagerProvider));
    }

    @Override
    public void inject(LookCarOrderActivity activity) {
        injectLookCarOrderActivity(activity);
    }

    /**
     * presenterProvider.get() builds the presenter on first use and returns the cached one
     * afterwards, so injecting twice gives the same presenter.
     */
    private LookCarOrderActivity injectLookCarOrderActivity(LookCarOrderActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Setters may be called in any order. A repeated call keeps the last value, and null is
     * rejected with NullPointerException.
     */
    public static final class Builder {
        private LookCarOrderModule orderComponent;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public Builder orderComponent(LookCarOrderModule orderComponent) {
            this.orderComponent = Preconditions.checkNotNull(orderComponent);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The two checks cover a setter that was never called. For example,
         * builder().orderComponent(module).build() throws IllegalStateException naming the
         * AppComponent class followed by " must be set".
         */
        public LookCarOrderComponent build() {
            if (orderComponent == null) {
                throw new IllegalStateException(
                        LookCarOrderModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.jess.arms.di.component.AppComponent.class.getCanonicalName()
                                + " must be set");
            }
            return new DaggerLookCarOrderComponent(this);
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;


        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * A null from application() becomes a NullPointerException with the message below. It is
         * raised when something asks this provider for the Application, not when the component is
         * built.
         */
        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;


        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CacheProvider implements Provider<IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;


        CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;


        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;


        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Despite its name, this returns the ImageLoader from imageLoader(), checked for null like
     * every other nested provider.
     */
    private static class HttpHandlerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;


        HttpHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
