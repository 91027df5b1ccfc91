// Stand-in for MVPArms 2.5 (not served): only the members this app calls.
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Asks for permissions through RxPermissions and reports the outcome to a callback. */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        /** every permission is granted */
        void onRequestPermissionSuccess();

        /** these permissions were denied */
        void onRequestPermissionFailure(List<String> permissions);

        /** these permissions were denied with "don't ask again" */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void requestPermission(final RequestPermission requestPermission, final RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return;
        }
        final List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.request(needRequest.toArray(new String[0]))
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            requestPermission.onRequestPermissionSuccess();
                            return;
                        }
                        List<String> denied = new ArrayList<>();
                        for (String permission : needRequest) {
                            if (!rxPermissions.isGranted(permission)) {
                                denied.add(permission);
                            }
                        }
                        // This stub reports every refused permission to onRequestPermissionFailure
                        // and never calls onRequestPermissionFailureWithAskNeverAgain, unlike
                        // MVPArms, which passes permissions denied with "don't ask again" to that
                        // callback instead.
                        requestPermission.onRequestPermissionFailure(denied);
                    }
                });
    }

    /** camera and external storage, for taking pictures */
    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
