/*
 * Turns a metre value into a short label; formatDistance is an alias.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import java.text.DecimalFormat;

/**
 * A distance in metres as text: "850m" under a kilometre, "1.2km" above; "" when unknown.
 */
public class DistanceFormatter {

    public static String format(Double meters) {
        if (meters == null || meters <= 0) {
            return "";
        }
        if (meters < 1000) {
            // Rounding comes after the check, so 999.6 becomes 1000m rather than 1km.
            return Math.round(meters) + "m";
        }
        // The pattern 0.# keeps one optional decimal: 1260 gives 1.3km and 2000 gives 2km.
        return new DecimalFormat("0.#").format(meters / 1000) + "km";
    }

    public static String formatDistance(Double meters) {
        return format(meters);
    }
}
