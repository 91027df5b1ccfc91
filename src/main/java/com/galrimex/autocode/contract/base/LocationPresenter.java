/*
 * Wraps a one-shot fix from the Baidu location client in an RxJava Observable<Boolean> that
 * presenters can use. requestLocation either reports a cached success at once or asks for the two
 * location permissions and then starts the client. The listener saves the result through SpUtils,
 * broadcasts it on RxBus under "Location", and completes the waiting subscriber with true or
 * false. The located flag, the last BDLocation and the last subscriber are shared across these
 * steps, so only the most recent subscriber gets an answer. The coordinate and address getters
 * fall back to the saved values when this instance has no fix.
 */
package com.galrimex.autocode.contract.base;

import android.Manifest;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.rx.ResultObserver;
import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import xyz.belvador.airship.App;
import xyz.belvador.airship.rxjava.RxBus;
import xyz.belvador.airship.rxjava.schedulers.AndroidSchedulers;
import xyz.belvador.airship.utils.Log;
import xyz.belvador.airship.utils.ToastUtils;
import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;

/**
 * 获取定位的相关逻辑基类
 */
public abstract class LocationPresenter<T extends BaseView> extends BasePresenter<T> {

    /**
     * Created on the first startLocation and reused by later requests, so options are set and the
     * listener is registered only once.
     */
    private LocationClient locationClient; // 定位客户端
    /**
     * Set to true by a successful fix and to false by any failure, so requestLocation can skip a
     * new fix when the request is not forced.
     */
    private boolean located; // 是否定位到了
    /**
     * Last successful fix, or null until one arrives; while it is null the getters read saved
     * preferences instead.
     */
    private BDLocation      location;
    /**
     * The emitter of the most recent requestLocation subscription; each subscribe overwrites it,
     * and both result callbacks answer only this one.
     */
    private Subscriber<? super Boolean> subscriber;

    /**
     * On the success paths it emits one Boolean and completes. For example, with located true and
     * isForceRequest false it emits true without touching the client, and with isForceRequest true
     * it always waits for a fresh fix.
     */
    protected Observable<Boolean> requestLocation(final boolean isForceRequest) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> emitter) {
                // Stored before branching so that onLocationReceived and onLocationError, which
                // the listener calls later, can reach this subscriber.
                subscriber = emitter;
                if (!isForceRequest && located) {
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } else {
                    // The permission result arrives asynchronously: true starts the client, and
                    // false goes through onLocationError, which shows a toast and emits false.
                    requestPermission().subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean) {
                                startLocation();
                            } else {
                                onLocationError("定位失败,请检测应用权限");
                            }
                        }
                    });
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 请求权限
     */
    protected Observable<Boolean> requestPermission() {
        // Turns the RxPermissions result into an rx.Observable and subscribes on the main thread,
        // so the request is made from there through mActivity.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> emitter) {
                //申请定位权限
                RxPermissions rxPermission = new RxPermissions(mActivity);
                // For several permissions RxPermissions emits one combined Boolean, which is true
                // only when every listed permission is granted.
                rxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new ResultObserver<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                emitter.onNext(aBoolean);
                                emitter.onCompleted();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // A failure is passed on downstream as an error, not as a false
                                // value.
                                emitter.onError(e);
                                emitter.onCompleted();
                            }
                        });
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // An existing client is only stopped if it is running and is then started again below;
        // only the first call builds the client, so changes to the options here take effect only
        // on a new instance.
        if (locationClient != null) {
            if (locationClient.isStarted()){
                locationClient.stop();
            }
        } else {
            locationClient = new LocationClient(App.app());
            LocationClientOption clientOption = new LocationClientOption();
            clientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
            clientOption.setCoorType("bd09ll");//设置返回的定位结果坐标系
            // Whatever the span, the listener below stops the client after its first result.
            clientOption.setScanSpan(0);//设置发起定位请求的间隔
            clientOption.setIsNeedAddress(true);//设置是否需要地址信息
            clientOption.setOpenGps(true);//设置是否使用gps
            clientOption.setLocationNotify(true);//设置是否当GPS有效时按照1S/1次频率输出GPS结果
            clientOption.setIsNeedLocationDescribe(false);//设置是否需要位置语义化结果
            clientOption.setIsNeedLocationPoiList(true);//设置是否需要POI结果
            clientOption.setIgnoreKillProcess(false);//设置是否在stop的时候杀死定位进程
            clientOption.SetIgnoreCacheException(false);
            clientOption.setEnableSimulateGps(false);//设置是否需要过滤GPS仿真结果
            locationClient.setLocOption(clientOption);
            locationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(final BDLocation bdLocation) {
                    boolean isLoc;
                    // Only GPS, network and offline fix types count as success; every other type
                    // goes to the failure branch.
                    int locType = bdLocation.getLocType();
                    if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation || locType == BDLocation.TypeOffLineLocation) {
                        isLoc = true;
                    } else {
                        isLoc = false;
                    }
                    if (isLoc) {
                        // Saved so that the getters can still return the last fix once this
                        // instance no longer holds a location.
                        SpUtils.put("LocationLat", bdLocation.getLatitude());
                        SpUtils.put("LocationLong", bdLocation.getLongitude());
                        SpUtils.put("LocationCity", bdLocation.getCity());
                        List<Poi> locationPoiList = bdLocation.getPoiList();
                        // The summary address is the first POI's name when any POI came back;
                        // otherwise it is province, city and district joined by single spaces.
                        if (locationPoiList == null || locationPoiList.size() == 0) {
                            SpUtils.put("LocationAddress", bdLocation.getAddress().province + " " +
                                    bdLocation.getAddress().city + " " + bdLocation.getAddress().district);
                        } else {
                            SpUtils.put("LocationAddress", bdLocation.getPoiList().get(0).getName());
                        }
                        SpUtils.put("LocationDetailAddress", bdLocation.getAddrStr());
                        Log.e("定位成功");
                        // Runs after all the preference writes, so a subscriber reacting to true
                        // can already read them.
                        onLocationReceived(bdLocation);
                    } else {
                        String erroInfo = "定位失败,请检测网络和硬件设置.";
                        Log.e(erroInfo);
                        onLocationError(erroInfo);
                    }
                    // Broadcast after every result, success or failure, and after the subscriber
                    // has been told.
                    RxBus.getInstance().post("Location", isLoc);
                    // Stopping here makes each start deliver one result; the next request starts
                    // the client again.
                    locationClient.stop();
                }
            });
        }
        // Reached on both branches: it restarts the existing client or starts the one just built.
        locationClient.start();
    }

    /**
     * Reflects only the latest attempt, because a later failure resets it to false.
     */
    public boolean isLocated() {
        return located;
    }

    private void onLocationReceived(BDLocation bdLocation) {
        located = true;
        location = bdLocation;
        subscriber.onNext(true);
        subscriber.onCompleted();
    }

    private void onLocationError(String error) {
        located = false;
        ToastUtils.show(error);
        subscriber.onNext(false);
        subscriber.onCompleted();
    }

    /**
     * Without a fix in this instance, it parses the saved text and defaults to "0", so with
     * nothing saved it returns 0.0.
     */
    protected double getLongitude() {
        return location == null ?
                Double.valueOf(SpUtils.getString("LocationLong", "0")) : location.getLongitude();
    }

    protected double getLatitude() {
        return location == null ?
                Double.valueOf(SpUtils.getString("LocationLat", "0")) : location.getLatitude();
    }

    /**
     * Falls back to the saved detail address, or to an empty string if none was saved.
     */
    protected String getAddress() {
        return location == null ?
                SpUtils.getString("LocationDetailAddress", "") : location.getAddrStr();
    }
}
