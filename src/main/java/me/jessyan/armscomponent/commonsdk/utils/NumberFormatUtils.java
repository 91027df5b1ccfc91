/*
 * Turns numbers into text by two means: DecimalFormat patterns in the default locale for display,
 * and BigDecimal for a plain form that NumberUtil reads. Every public method treats null as zero.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Number texts: prices with at most two decimals, amounts with exactly two, coordinates with six.
 */
public class NumberFormatUtils {

    /**
     * At most two decimals, no trailing zeros; null gives "0".
     */
    public static String format(Double value) {
        // Examples: 3.10 gives "3.1", 3.0 gives "3" and 2.456 gives "2.46". In some locales the
        // separator is a comma.
        return new DecimalFormat("0.##").format(value == null ? 0.0 : value);
    }

    public static String formatAmount(Double value) {
        return new DecimalFormat("0.00").format(value == null ? 0.0 : value);
    }

    public static String formatCoordinate(Double value) {
        return new DecimalFormat("0.000000").format(value == null ? 0.0 : value);
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 1.50 gives "1.5" and 1.0E7 gives
     * "10000000" rather than scientific notation.
     */
    static String plain(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
