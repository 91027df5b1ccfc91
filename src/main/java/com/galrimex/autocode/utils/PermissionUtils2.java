/*
 * Three independent location-permission steps: requestPermission asks the system for coarse and
 * fine location, and showSettingsDialog offers to send the user to this app's system settings page
 * through openAppSettings.
 */
package com.galrimex.autocode.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;

/**
 * The location-permission steps of the area, store and merchant lists.
 */
public class PermissionUtils2 {
    /**
     * The system echoes this code back to the activity's onRequestPermissionsResult for this
     * request.
     */
    private static final int REQUEST_LOCATION = 1001;

    /** Opens this app's page in the system settings. */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package-scheme URI carrying this app's package name selects which app's details page
        // opens.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /** Asks first, then opens the app's settings page. */
    public static void showSettingsDialog(final Activity activity) {
        // Must run while the activity is alive, because the dialog attaches to it; the negative
        // button has no listener and only dismisses.
        new AlertDialog.Builder(activity)
                .setMessage("需要定位权限，请在设置中开启")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppSettings(activity);
                    }
                })
                .show();
    }

    /** Asks the system for the location permissions. */
    public static void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
    }
}
