/*
 * Exposes location fixes as RxJava Observables from one shared instance; get and getInstance
 * return the same object, and locateLast and requestLocation only forward to locateLocation and
 * locate.
 */
package me.jessyan.armscomponent.commonsdk.location;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.baidu.location.BDLocation;

import io.reactivex.Observable;

/**
 * The device location as an Observable of one fix.
 */
public class RxLocation {

    private static final RxLocation INSTANCE = new RxLocation();

    public static RxLocation get() {
        return INSTANCE;
    }

    public static RxLocation getInstance() {
        return INSTANCE;
    }

    /**
     * A fresh fix.
     */
    public Observable<BDLocation> locate(Context context) {
        // Observable.create runs the source once per subscriber, so each subscription asks for its
        // own fix; the application context keeps no Activity alive.
        return Observable.create(new LocationSource(context.getApplicationContext()));
    }

    /**
     * The last valid fix, or a fresh one when there is none.
     */
    public Observable<BDLocation> locateLocation(Context context) {
        return Observable.create(new CachedLocationSource(context.getApplicationContext()));
    }

    public Observable<BDLocation> locateLast(Application application) {
        return locateLocation(application);
    }

    public Observable<BDLocation> requestLocation(Activity activity) {
        return locate(activity);
    }
}
