/*
 * Injects OrderListFragment with a LookCarOrderByStatusPresenter, using the order-by-status module
 * together with services from the AppComponent. The Builder collects a LookCarOrderByStatusModule
 * and an AppComponent, build() rejects either being absent, and initialize wires the providers.
 * The model comes from the repository manager, Gson and Application, while the contract model and
 * view come from the module. The presenter joins them with the error handler, image loader and app
 * manager. Unlike the activity components, the result goes through the fragment base-class
 * injector.
 */
package com.galrimex.autocode.order.di;

import android.app.Application;

import com.galrimex.autocode.order.di.provider.LookCarOrderByStatusModule;
import com.galrimex.autocode.order.di.provider.LookCarOrderByStatusContractFactory;
import com.galrimex.autocode.order.di.provider.LookCarOrderByStatusPresenterFactory;
import com.galrimex.autocode.order.mvp.contract.LookCarOrderByStatusContract;
import com.galrimex.autocode.order.mvp.model.LookCarOrderByStatusModel;
import com.galrimex.autocode.order.mvp.model.LookCarOrderByStatusModelFactory;
import com.galrimex.autocode.order.mvp.presenter.LookCarOrderByStatusPresenter;
import com.galrimex.autocode.order.mvp.ui.fragment.OrderListFragment;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements OrderFragmentComponent, although the classes it wires use the LookCarOrderByStatus
 * names. One instance caches one model, data source, view and presenter.
 */
public final class DaggerLookCarOrderFragmentComponent implements OrderFragmentComponent {
    private CacheProvider cacheProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Cached through DoubleCheck: created on the first get() under a lock, then returned unchanged
     * to the data source factory and every later caller.
     */
    private Provider<LookCarOrderByStatusModel> modelProvider;

    private Provider<LookCarOrderByStatusContract.Model> dataSourceProvider;

    private Provider<LookCarOrderByStatusContract.View2> viewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private HttpHandlerProvider httpHandlerProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<LookCarOrderByStatusPresenter> presenterProvider;

    private DaggerLookCarOrderFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments run in dependency order because each factory call receives the current value of
     * the fields above it. If, for example, modelProvider were assigned after dataSourceProvider,
     * the contract factory would receive null.
     */
    private void initialize(final Builder builder) {
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider =
                DoubleCheck.provider(
                        LookCarOrderByStatusModelFactory.create(
                                cacheProvider, gsonProvider, applicationProvider));
        // The data source takes the module and the cached model provider, so it uses the same
        // model instance as the rest of this component.
        this.dataSourceProvider =
                DoubleCheck
                        .provider(LookCarOrderByStatusContractFactory
                                .create(builder.orderComponent, modelProvider));
        this.viewProvider =
                DoubleCheck.provider(
                        LookCarOrderByStatusPresenterFactory
                                .create(builder.orderComponent));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Six providers go into the mvp.presenter factory in this order: data source, view, error
        // handler, Application, image loader and app manager. This factory is not the imported
        // di.provider one that creates the view.
        this.presenterProvider =
                DoubleCheck
                        .provider(
                                com.galrimex.autocode.order.mvp.presenter.LookCarOrderByStatusPresenterFactory
                                        .create(dataSourceProvider, viewProvider,
                                                errorHandlerProvider, applicationProvider,
                                                httpHandlerProvider, appManagerProvider));
    }

    @Override
    public void inject(OrderListFragment fragment) {
        injectOrderListFragment(fragment);
    }

    /**
     * Uses BaseFragment_MembersInjector rather than the activity injector. Because
     * presenterProvider is cached, injecting several OrderListFragment instances through one
     * component gives them all the same presenter.
     */
    private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Both setters null-check with NullPointerException, and a second call to either replaces the
     * first value.
     */
    public static final class Builder {
        private LookCarOrderByStatusModule orderComponent;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public Builder orderComponent(LookCarOrderByStatusModule orderComponent) {
            this.orderComponent = Preconditions.checkNotNull(orderComponent);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Example: builder().appComponent(app).build() throws IllegalStateException with
         * LookCarOrderByStatusModule's canonical class name followed by " must be set". The module
         * check runs first, so it is the one reported when both are missing.
         */
        public OrderFragmentComponent build() {
            if (orderComponent == null) {
                throw new IllegalStateException(
                        LookCarOrderByStatusModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.jess.arms.di.component.AppComponent.class.getCanonicalName()
                                + " must be set");
            }
            return new DaggerLookCarOrderFragmentComponent(this);
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;


        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Asks the AppComponent for gson() on every get(). A null result raises NullPointerException
     * with the message below.
     */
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
     * Despite its name, this delivers the ImageLoader from imageLoader() for the presenter
     * factory's image-loader argument.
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
