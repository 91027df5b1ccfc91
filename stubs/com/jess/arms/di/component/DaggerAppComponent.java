// Stand-in for MVPArms 2.5 (not served): only the members this app calls.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The {@link AppComponent}, written by hand in the form of Dagger's output (no annotation
 * processor runs): each object is made once, on first use, from the Application and the
 * {@link GlobalConfigModule}.
 */
public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Cache<String, Object>> extrasProvider;

    private DaggerAppComponent(Builder builder) {
        final Application app = builder.application;
        final GlobalConfigModule config = builder.globalConfigModule;
        this.application = app;
        AppManager.getAppManager().init(app);
        this.gsonProvider = DoubleCheck.provider(
                () -> AppModule.provideGson(app, config.provideGsonConfiguration()));
        this.okHttpClientProvider = DoubleCheck.provider(
                () -> ClientModule.provideClient(app, config.provideOkhttpConfiguration(),
                        config.provideGlobalHttpHandler(), config.providePrintHttpLogLevel()));
        this.retrofitProvider = DoubleCheck.provider(
                () -> ClientModule.provideRetrofit(okHttpClientProvider.get(), config.provideBaseUrl(), gsonProvider.get()));
        this.repositoryManagerProvider = DoubleCheck.provider(
                () -> new RepositoryManager(DoubleCheck.lazy(retrofitProvider)));
        this.rxErrorHandlerProvider = DoubleCheck.provider(
                () -> RxErrorHandler.builder().with(app).responseErrorListener(config.provideResponseErrorListener()).build());
        // The ImageLoader is made here with no loading strategy and cannot load images, unlike
        // MVPArms, whose ImageLoader is injected with the strategy that the GlobalConfigModule
        // provides.
        this.imageLoaderProvider = DoubleCheck.provider(ImageLoader::new);
        // The extras cache is limited to a fixed 150 entries here, whereas MVPArms gets it from
        // the configured cache factory and sizes it from the device's memory.
        this.extrasProvider = DoubleCheck.provider(() -> new LruCache<>(150));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManagerProvider.get();
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandlerProvider.get();
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoaderProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClientProvider.get();
    }

    @Override
    public Gson gson() {
        return gsonProvider.get();
    }

    @Override
    public Cache<String, Object> extras() {
        return extrasProvider.get();
    }

    public static final class Builder {
        private Application application;
        private GlobalConfigModule globalConfigModule;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = dagger.internal.Preconditions.checkNotNull(application);
            return this;
        }

        public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
            this.globalConfigModule = dagger.internal.Preconditions.checkNotNull(globalConfigModule);
            return this;
        }

        public AppComponent build() {
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            if (globalConfigModule == null) {
                throw new IllegalStateException(GlobalConfigModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }
    }
}
