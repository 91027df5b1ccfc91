/*
 * Formats values for requests and countdown labels. Prices are delegated to
 * NumberFormatUtils.plain, which uses no locale, and countdowns are split into hours, minutes and
 * seconds.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import java.util.Locale;

/**
 * Number texts for request values and countdowns.
 */
public class NumberUtil {

    /**
     * The number as written, without trailing zeros or an exponent; null gives "0".
     */
    public static String formatPrice(Double value) {
        return NumberFormatUtils.plain(value == null ? 0.0 : value);
    }

    /**
     * A remaining time in seconds as "HH:mm:ss" (hours may pass 24).
     */
    public static String formatCountdownTime(long seconds) {
        long s = Math.max(seconds, 0);
        // Example: 3725 seconds gives "01:02:05" and 90000 gives "25:00:00". Negative input is
        // first raised to 0, which gives "00:00:00".
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }
}
