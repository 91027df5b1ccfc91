// Stand-in for MVPArms 2.5 (not served): only the members this app calls.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * The framework's application-wide objects. Built by {@link DaggerAppComponent} (hand-written: no
 * annotation processor runs) from the {@link com.jess.arms.di.module.GlobalConfigModule} that the
 * ConfigModules filled; the screens' components read their dependencies from it.
 */
public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    OkHttpClient okHttpClient();

    Gson gson();

    /** A cache shared by the whole app, for objects that other parts look up by key. */
    Cache<String, Object> extras();
}
