/*
 * Gives a second entry point with the same result, passing all four arguments straight to
 * DistanceUtil.getDistance in the same order.
 */
package me.jessyan.armscomponent.commonsdk.utils;

/**
 * The distance in metres between two points (the same as DistanceUtil).
 */
public class DistanceUtils {

    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        return DistanceUtil.getDistance(lat1, lng1, lat2, lng2);
    }
}
