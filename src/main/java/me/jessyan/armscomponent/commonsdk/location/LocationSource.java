/*
 * Observable source that always asks LocationManager for a fresh fix, ignoring any cached
 * location. It emits the first result and then completes.
 */
package me.jessyan.armscomponent.commonsdk.location;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 定位数据观察对象来源
 */
public class LocationSource implements ObservableOnSubscribe<BDLocation> {
    private final Context context;

    public LocationSource(Context context) {
        this.context = context;
    }

    @Override
    public void subscribe(final ObservableEmitter<BDLocation> emitter) throws Exception {
        BDLocationListener listener = new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // The fix is emitted as received, with no check of its location type.
                emitter.onNext(bdLocation);
                emitter.onComplete();
            }
        };

        LocationManager.getInstance(context).requestLocation(listener);
    }
}
