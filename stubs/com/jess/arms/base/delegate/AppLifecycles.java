// Stand-in for MVPArms 2.5 (not served): only the members this app calls.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

/** The Application's lifecycle, forwarded by the AppDelegate to the ConfigModules' listeners. */
public interface AppLifecycles {
    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
