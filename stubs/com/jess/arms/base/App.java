// Stand-in for MVPArms 2.5 (not served): only the members this app calls.
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/** Implemented by the Application (and its AppDelegate): gives the framework's AppComponent. */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
