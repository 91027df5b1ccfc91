/*
 * Observable source that emits one location and then completes. It first tries the last known
 * location from LocationManager; when that is missing or not a GPS or network fix, it requests a
 * new fix and emits whatever arrives first.
 */
package me.jessyan.armscomponent.commonsdk.location;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 优先使用缓存的定位数据, 缓存无效时重新定位
 */
public class CachedLocationSource implements ObservableOnSubscribe<BDLocation> {
    private final Context context;

    public CachedLocationSource(Context context) {
        this.context = context;
    }

    @Override
    public void subscribe(final ObservableEmitter<BDLocation> emitter) throws Exception {
        BDLocation location = LocationManager.getInstance(context).getLastLocation();
        if (LocationUtils.isLocationValid(location)) {
            emitter.onNext(location);
            emitter.onComplete();
        } else {
            BDLocationListener listener = new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    // A fresh fix is emitted without the validity check that the cached value must
                    // pass.
                    emitter.onNext(bdLocation);
                    emitter.onComplete();
                }
            };
            LocationManager.getInstance(context).requestLocation(listener);
        }
    }
}
