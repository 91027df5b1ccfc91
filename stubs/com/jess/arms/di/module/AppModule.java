// Stand-in for MVPArms 2.5 (not served): only the members this app calls.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** The app-level objects: the Gson that Retrofit and the app share. */
public final class AppModule {
    private AppModule() {
    }

    /** Lets a ConfigModule adjust the GsonBuilder before the shared Gson is built. */
    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public static Gson provideGson(Application application, @Nullable GsonConfiguration configuration) {
        GsonBuilder builder = new GsonBuilder();
        if (configuration != null) {
            configuration.configGson(application, builder);
        }
        return builder.create();
    }
}
