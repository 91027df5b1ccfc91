/*
 * Builds the object graph that gives BuyCarOrderDetailActivity its BuyCarOrderDetailPresenter. The
 * caller hands a BuyCarOrderDetailModule and an AppComponent to the Builder, and build() refuses
 * to continue unless both are set. The private constructor then wires a chain of providers. Shared
 * services come from the AppComponent, and the model is made from the repository manager, Gson and
 * Application. The contract model and the view come from the module. The presenter combines these
 * with the error handler, image loader and app manager.
 */
package com.galrimex.autocode.order.di;

import android.app.Application;

import com.galrimex.autocode.order.di.provider.BuyCarOrderDetailModule;
import com.galrimex.autocode.order.di.provider.BuyCarOrderDetailContractFactory;
import com.galrimex.autocode.order.di.provider.BuyCarOrderDetailPresenterFactory;
import com.galrimex.autocode.order.mvp.contract.BuyCarOrderDetailContract;
import com.galrimex.autocode.order.mvp.model.BuyCarOrderDetailModel;
import com.galrimex.autocode.order.mvp.model.BuyCarOrderDetailModelFactory;
import com.galrimex.autocode.order.mvp.presenter.BuyCarOrderDetailPresenter;
import com.galrimex.autocode.order.mvp.ui.activity.BuyCarOrderDetailActivity;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBuyCarOrderDetailComponent implements BuyCarOrderDetailComponent {
    private CacheProvider cacheProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * DoubleCheck makes this a cached provider: the first get() creates the model, and every later
     * call on this component returns that same instance. Locking stops two threads from building
     * two models.
     */
    private Provider<BuyCarOrderDetailModel> modelProvider;

    private Provider<BuyCarOrderDetailContract.Model> dataSourceProvider;

    private Provider<BuyCarOrderDetailContract.View2> viewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private HttpHandlerProvider httpHandlerProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<BuyCarOrderDetailPresenter> presenterProvider;

    /**
     * Private, so the only way in is Builder.build(), which has already rejected a missing module
     * or AppComponent before initialize reads them.
     */
    private DaggerBuyCarOrderDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each provider is stored in a field before a later factory call receives
     * that field, because Java passes the field's current value. Moving the modelProvider
     * assignment below dataSourceProvider, for example, would hand null to the contract factory.
     */
    private void initialize(final Builder builder) {
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider =
                DoubleCheck.provider(
                        BuyCarOrderDetailModelFactory.create(
                                cacheProvider, gsonProvider, applicationProvider));
        this.dataSourceProvider =
                DoubleCheck
                        .provider(BuyCarOrderDetailContractFactory
                                .create(builder.orderComponent, modelProvider));
        this.viewProvider =
                DoubleCheck.provider(
                        BuyCarOrderDetailPresenterFactory
                                .create(builder.orderComponent));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // This factory is the one in the mvp.presenter package, not the imported di.provider class
        // of the same name used for the view. Its six arguments go in this order: data source,
        // view, error handler, Application, the ImageLoader from httpHandlerProvider, and app
        // manager. Any change must match that factory's create signature.
        this.presenterProvider =
                DoubleCheck
                        .provider(
                                com.galrimex.autocode.order.mvp.presenter.BuyCarOrderDetailPresenterFactory.create(dataSourceProvider,
                                        viewProvider, errorHandlerProvider,
                                        applicationProvider, httpHandlerProvider, appManagerProvider));
    }

    @Override
    public void inject(BuyCarOrderDetailActivity activity) {
        injectBuyCarOrderDetailActivity(activity);
    }

    /**
     * The first call builds the presenter through presenterProvider. A second inject on the same
     * component, even for another activity, receives that same cached presenter. It is assigned
     * through the BaseActivity members injector.
     */
    private BuyCarOrderDetailActivity injectBuyCarOrderDetailActivity( BuyCarOrderDetailActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private BuyCarOrderDetailModule orderComponent;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so orderComponent(null)
         * fails at once. The field stays null only if this setter was never called.
         */
        public Builder orderComponent( BuyCarOrderDetailModule orderComponent) {
            this.orderComponent = Preconditions.checkNotNull(orderComponent);
            return this;
        }

        public Builder appComponent( com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Example: builder().appComponent(app).build() with no orderComponent call throws
         * IllegalStateException. Its message is the module's canonical class name followed by "
         * must be set". The module is checked first, so when both inputs are missing only the
         * module is named.
         */
        public com.galrimex.autocode.order.di.BuyCarOrderDetailComponent build() {
            if (orderComponent == null) {
                throw new IllegalStateException(
                        BuyCarOrderDetailModule.class.getCanonicalName()
                                + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.jess.arms.di.component.AppComponent.class.getCanonicalName()
                                + " must be set");
            }
            return new DaggerBuyCarOrderDetailComponent(this);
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
     * Despite its name, this supplies the IRepositoryManager from repositoryManager(). It does not
     * cache: each get() asks the AppComponent again.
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

    /**
     * Despite its name, this supplies the ImageLoader from imageLoader(), which fills the
     * image-loader slot of the presenter factory.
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
