/*
 * Checks which generated route classes exist in this build and writes their names, tagged with the
 * installed version name and code, into a private SharedPreferences file. seed has to be called
 * before ARouter initialises, since ARouter reads this file then.
 */
package me.jessyan.armscomponent.commonsdk.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.Set;

/**
 * The generated route classes of every module. ARouter finds them by scanning the app's dex files
 * on a new install, or else reads the list it cached then; where there are no dex files to scan,
 * this writes that cache for the installed version before ARouter starts, so ARouter loads the
 * routes, interceptors and providers from it.
 */
public final class RouteIndex {
    /**
     * Fully qualified names looked up by Class.forName; a class missing from the build is skipped,
     * not treated as an error.
     */
    private static final String[] GENERATED = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$car",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$order",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$PayCenter",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$Wallet",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$service",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$service",
            // ARouter's own services (interceptor chain, autowired injection)
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    private RouteIndex() {
    }

    public static void seed(Context context) {
        Set<String> present = new HashSet<>();
        for (String name : GENERATED) {
            try {
                // Class.forName also initialises the class, so any static initialiser it has runs
                // here.
                Class.forName(name);
                present.add(name);
            } catch (ClassNotFoundException e) {
                // a module whose routes are not built
            }
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The file and key names are the ones ARouter reads, so they must stay exactly as
            // written.
            SharedPreferences cache = context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
            cache.edit()
                    .putStringSet("ROUTER_MAP", present)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package becomes an unchecked exception instead of
            // leaving a cache without a version.
            throw new IllegalStateException(e);
        }
    }
}
