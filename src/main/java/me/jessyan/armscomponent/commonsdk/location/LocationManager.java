/*
 * Process-wide wrapper around a single Baidu LocationClient set up with default options.
 * requestLocation registers a one-shot listener that passes on the first fix, unregisters itself
 * and stops the client; the client is started only if it is not already running. getLastLocation
 * reads the client's last known fix without starting it.
 */
package me.jessyan.armscomponent.commonsdk.location;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位管理类
 */
public class LocationManager {

    private LocationClient locationClient;
    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile LocationManager instance;

    private LocationManager(Context context) {
        locationClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        locationClient.setLocOption(option);
    }

    /**
     * 获得单例对象
     */
    public static LocationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationManager.class) {
                if (instance == null) {
                    // The application context is stored, so the singleton holds no activity
                    // whatever context the caller passes.
                    instance = new LocationManager(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    /**
     * 开始定位
     */
    public void requestLocation(BDLocationListener listener) {
        BDLocationListener oneShot = new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // callback first
                listener.onReceiveLocation(bdLocation);

                // clean up
                locationClient.unRegisterLocationListener(this);
                // The listener removes itself and stops the shared client after its first fix, so
                // each request gets at most one callback.
                stop();
            }
        };
        locationClient.registerLocationListener(oneShot);
        // If the client is already running, the new listener waits for the next fix that client
        // delivers.
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
    }

    /**
     * 获得最后一次定位数据
     */
    public BDLocation getLastLocation() {
        return locationClient.getLastKnownLocation();
    }

    /**
     * 停止定位
     */
    public void stop() {
        locationClient.stop();
    }


}
