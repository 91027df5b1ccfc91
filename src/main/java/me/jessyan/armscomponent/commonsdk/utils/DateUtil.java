/*
 * Formats dates with SimpleDateFormat in the default locale and returns the current time;
 * formatDate, format(Date) and now are aliases.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts and the current time.
 */
public class DateUtil {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";

    public static String format(Date date) {
        return format(date, DEFAULT_PATTERN);
    }

    public static String format(Date date, String pattern) {
        // A new formatter per call means no SimpleDateFormat instance is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static Date getNowDate() {
        return new Date();
    }

    public static Date now() {
        return getNowDate();
    }
}
