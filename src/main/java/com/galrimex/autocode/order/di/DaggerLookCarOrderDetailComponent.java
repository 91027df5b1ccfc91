/*
 * Supplies LookCarOrderDetailActivity with a LookCarOrderDetailPresenter. A Builder takes a
 * LookCarOrderDetailModule and an AppComponent, and build() fails fast if either was never given.
 * The constructor creates small providers that read shared services from the AppComponent, and
 * feeds them into cached factories. Data moves from repository manager, Gson and Application into
 * the model, from the model and module into the contract model, and from the module into the view.
 * All of it then reaches the presenter, which inject hands to the activity.
 */
package com.galrimex.autocode.order.di;

import android.app.Application;

import com.galrimex.autocode.order.di.provider.LookCarOrderDetailModule;
import com.galrimex.autocode.order.di.provider.LookCarOrderDetailContractFactory;
import com.galrimex.autocode.order.di.provider.LookCarOrderDetailPresenterFactory;
import com.galrimex.autocode.order.mvp.contract.LookCarOrderDetailContract;
import com.galrimex.autocode.order.mvp.model.LookCarOrderDetailModel;
import com.galrimex.autocode.order.mvp.model.LookCarOrderDetailModelFactory;
import com.galrimex.autocode.order.mvp.presenter.LookCarOrderDetailPresenter;
import com.galrimex.autocode.order.mvp.ui.activity.LookCarOrderDetailActivity;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLookCarOrderDetailComponent implements LookCarOrderDetailComponent {
    private CacheProvider cacheProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Cached per component through DoubleCheck: one model is created on the first get(), then
     * reused by the data source provider and any later caller.
     */
    private Provider<LookCarOrderDetailModel> modelProvider;

    private Provider<LookCarOrderDetailContract.Model> dataSourceProvider;

    private Provider<LookCarOrderDetailContract.View2> viewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private HttpHandlerProvider httpHandlerProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<LookCarOrderDetailPresenter> presenterProvider;

    /**
     * Reached only from Builder.build(), so initialize can rely on both builder fields being
     * non-null.
     */
    private DaggerLookCarOrderDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory call receives a field that must already be assigned. Since Java passes the
     * field's current value, moving a line upward past the one that sets its input would pass null
     * into that factory.
     */
    private void initialize(final Builder builder) {
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider =
                DoubleCheck.provider(
                        LookCarOrderDetailModelFactory.create(
                                cacheProvider, gsonProvider, applicationProvider));
        this.dataSourceProvider =
                DoubleCheck
                        .provider(LookCarOrderDetailContractFactory
                                .create(builder.orderComponent, modelProvider));
        // The view comes from the module through the di.provider factory and is cached, so the
        // presenter and any other holder see one view.
        this.viewProvider =
                DoubleCheck.provider(
                        LookCarOrderDetailPresenterFactory
                                .create(builder.orderComponent));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The fully qualified factory here differs from the imported di.provider factory of the
        // same name. The argument order is data source, view, error handler, Application, image
        // loader (from httpHandlerProvider) and app manager.
        this.presenterProvider =
                DoubleCheck
                        .provider(
                                com.galrimex.autocode.order.mvp.presenter.LookCarOrderDetailPresenterFactory
                                        .create(dataSourceProvider, viewProvider,
                                                errorHandlerProvider, applicationProvider,
                                                httpHandlerProvider, appManagerProvider));
    }

    @Override
    public void inject(LookCarOrderDetailActivity activity) {
        injectLookCarOrderDetailActivity(activity);
    }

    /**
     * The first call triggers creation of the presenter and whatever it pulls from the providers
     * above. Later calls on this component, for any activity instance, get that same presenter
     * through the BaseActivity members injector.
     */
    private LookCarOrderDetailActivity injectLookCarOrderDetailActivity( LookCarOrderDetailActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private LookCarOrderDetailModule orderComponent;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * checkNotNull rejects null with NullPointerException right here, so the null checks in
         * build() only catch a setter that was skipped.
         */
        public Builder orderComponent( LookCarOrderDetailModule orderComponent) {
            this.orderComponent = Preconditions.checkNotNull(orderComponent);
            return this;
        }

        public Builder appComponent( com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked before the AppComponent. With neither set, the
         * IllegalStateException names only LookCarOrderDetailModule's canonical class name
         * followed by " must be set".
         */
        public LookCarOrderDetailComponent build() {
            if (orderComponent == null) {
                throw new IllegalStateException(
                        LookCarOrderDetailModule.class.getCanonicalName()
                                + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.jess.arms.di.component.AppComponent.class.getCanonicalName()
                                + " must be set");
            }
            return new DaggerLookCarOrderDetailComponent(this);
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

    /**
     * Despite its name, this yields the IRepositoryManager from repositoryManager(), the first
     * input of the model factory. Each get() calls the AppComponent again.
     */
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

    private static class HttpHandlerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;


        HttpHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * A null ImageLoader from imageLoader() becomes a NullPointerException at this point,
         * surfacing while the presenter is being built rather than at build().
         */
        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
