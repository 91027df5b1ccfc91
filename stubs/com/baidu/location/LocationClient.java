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
 * thread (a client started before the fix was set gets it then).
 */
public final class LocationClient {
    private static BDLocation testLocation;
    private static final List<LocationClient> WAITING = new ArrayList<>();

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final List<BDAbstractLocationListener> abstractListeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;
    private BDLocation lastKnown;

    /**
     * The context is ignored.
     */
    public LocationClient(Context context) {
    }

    /** Test hook: the fix every client reports from now on (null: no fix again); clients started without a fix get it now. */
    public static void setTestLocation(BDLocation location) {
        testLocation = location;
        if (location == null) return;
        for (LocationClient waiting : new ArrayList<>(WAITING)) waiting.deliver(location);
        WAITING.clear();
    }

    /**
     * The option is only kept. Scan span and mode change nothing, and each start or
     * setTestLocation gives at most one fix, while the Baidu client repeats fixes at the scan
     * span.
     */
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
        if (testLocation == null) {
            WAITING.add(this);
            return;
        }
        deliver(testLocation);
    }

    private void deliver(final BDLocation fix) {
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
        WAITING.remove(this);
    }

    public BDLocation getLastKnownLocation() {
        return lastKnown;
    }
}
