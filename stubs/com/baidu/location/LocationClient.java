// Stand-in for the Baidu location SDK (not served; location can not run here): only the members this app calls; no fix unless a test sets one.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A location client with no positioning behind it: start() delivers nothing, unless a test has
 * set a fix with {@link #setTestLocation}, which start() then hands to the listeners on the main
 * thread.
 */
public final class LocationClient {
    private static BDLocation testLocation;

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final List<BDAbstractLocationListener> abstractListeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;
    private BDLocation lastKnown;

    public LocationClient(Context context) {
    }

    /** Test hook: the fix every client reports from now on (null: no fix again). */
    public static void setTestLocation(BDLocation location) {
        testLocation = location;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !abstractListeners.contains(listener)) abstractListeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        final BDLocation fix = testLocation;
        if (fix == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started) return;
                lastKnown = fix;
                for (BDLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(fix);
                for (BDAbstractLocationListener l : new ArrayList<>(abstractListeners)) l.onReceiveLocation(fix);
            }
        });
    }

    public void stop() {
        started = false;
    }

    public BDLocation getLastKnownLocation() {
        return lastKnown;
    }
}
