/*
 * Builds map-app route links as query strings, adding only the parameters that have a value, and
 * starts the app that matches. Each open method fills a Uri.Builder through append and hands the
 * result to open, which pins the intent to one package. The web variant pins no package, so any
 * viewer of http links can take it. No method checks that the app is installed; callers use
 * isAppInstalled for that.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens a route in an installed map app (Baidu, Gaode, Tencent) or, without one, in the browser.
 */
public class MapUtils {

    public static final String PACKAGE_BAIDU = "com.baidu.BaiduMap";
    public static final String PACKAGE_GAODE = "com.autonavi.minimap";
    public static final String PACKAGE_TENCENT = "com.tencent.map";

    /**
     * Looks the package up with no flags. The platform throws NameNotFoundException for a package
     * it does not know, and that exception is the only not-installed signal handled here.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openBaiduMap(Context context, String origin, String destination, String mode,
                                    String region, String originRegion, String destinationRegion,
                                    String coordType, String zoom, String src, String target) {
        Uri.Builder uri = Uri.parse("baidumap://map/direction").buildUpon();
        append(uri, "origin", origin);
        append(uri, "destination", destination);
        append(uri, "mode", mode);
        append(uri, "region", region);
        append(uri, "origin_region", originRegion);
        append(uri, "destination_region", destinationRegion);
        append(uri, "coord_type", coordType);
        append(uri, "zoom", zoom);
        append(uri, "src", src);
        append(uri, "target", target);
        open(context, uri.build(), PACKAGE_BAIDU);
    }

    public static void openGaodeMap(Context context, String sourceApplication, String sid, String slat,
                                    String slon, String sname, String did, String dlat, String dlon,
                                    String dname, String dev, String t) {
        Uri.Builder uri = Uri.parse("amapuri://route/plan/").buildUpon();
        append(uri, "sourceApplication", sourceApplication);
        append(uri, "sid", sid);
        append(uri, "slat", slat);
        append(uri, "slon", slon);
        append(uri, "sname", sname);
        append(uri, "did", did);
        append(uri, "dlat", dlat);
        append(uri, "dlon", dlon);
        append(uri, "dname", dname);
        append(uri, "dev", dev);
        append(uri, "t", t);
        open(context, uri.build(), PACKAGE_GAODE);
    }

    public static void openTencentMap(Context context, String type, String from, String fromCoord,
                                      String to, String toCoord, String policy) {
        Uri.Builder uri = Uri.parse("qqmap://map/routeplan").buildUpon();
        append(uri, "type", type);
        append(uri, "from", from);
        append(uri, "fromcoord", fromCoord);
        append(uri, "to", to);
        append(uri, "tocoord", toCoord);
        append(uri, "policy", policy);
        open(context, uri.build(), PACKAGE_TENCENT);
    }

    /**
     * Shows the place ("lat,lng") on the Baidu web map in the browser.
     */
    public static void openWebMap(Context context, String location, String title, String content) {
        // The location is passed through as given; the fixed output=html parameter is the only one
        // this method always adds.
        Uri.Builder uri = Uri.parse("http://api.map.baidu.com/marker").buildUpon();
        append(uri, "location", location);
        append(uri, "title", title);
        append(uri, "content", content);
        append(uri, "output", "html");
        open(context, uri.build(), null);
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so neither adds a key. Values that are kept
     * are percent-encoded by appendQueryParameter.
     */
    private static void append(Uri.Builder uri, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            uri.appendQueryParameter(name, value);
        }
    }

    private static void open(Context context, Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (packageName != null) {
            // With a package set, only that app may handle the intent. If it is missing,
            // startActivity throws ActivityNotFoundException instead of offering another app.
            intent.setPackage(packageName);
        }
        // Needed because the context may be an Application or Service, which cannot start an
        // activity outside a task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
