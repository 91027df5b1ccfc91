/*
 * A location counts as valid only when it is not null and its type is a GPS or network fix; every
 * other type is invalid.
 */
package me.jessyan.armscomponent.commonsdk.location;

import com.baidu.location.BDLocation;

/**
 * 位置工具类
 */
public class LocationUtils {

    /**
     * 位置信息是否有效
     */
    public static boolean isLocationValid(BDLocation location) {
        return location != null && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation);
    }
}
