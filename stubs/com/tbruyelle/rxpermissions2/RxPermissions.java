// Stand-in for RxPermissions 0.10 (not served): only the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

/**
 * Answers from the permissions the process holds (the Context's checkSelfPermission); no system
 * dialog is shown here, so a permission not already granted stays denied.
 */
public class RxPermissions {
    private final Context mContext;

    public RxPermissions(@NonNull Activity activity) {
        this.mContext = activity;
    }

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.mContext = activity;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.mContext = fragment.requireContext();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits once, on subscribe: true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    return false;
                }
            }
            return true;
        });
    }
}
