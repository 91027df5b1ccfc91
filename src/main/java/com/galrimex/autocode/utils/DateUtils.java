/*
 * Formats Date values as strings and parses strings back into Date values, using a fixed set of
 * patterns held in static SimpleDateFormat fields. It also gives a clock adjusted to server time.
 * Every parse method works the same way: it tries its own formatter and, on a ParseException,
 * prints the stack trace and returns null. parseAnyDate chooses among those parsers by input
 * length alone. getServerTime adds the offset that SpUtils returns for key_service_time to the
 * device clock.
 */
package com.galrimex.autocode.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

public class DateUtils {
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat httpDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
    private static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");


    // 本地时间加上保存的服务器时间差
    public static Date getServerTime(){
        // The offset is in milliseconds. If the saved offset is 5000, the result is the local time
        // plus 5 seconds.
        return new Date(System.currentTimeMillis() + SpUtils.getLong("key_service_time"));
    }


    /******************************************  Date -> String ***************************************/
    public static String formatPattern(Date date, String pattern) {
        // A null date gives an empty string, not an exception.
        if (date == null) {
            return "";
        }
        // A new formatter is built on each call because the pattern varies from call to call.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(date);
    }

    public static String formatDateTime(Date date) {
        return dateTimeFormat.format(date);
    }

    public static String formatDate(Date date) {
        return dateFormat.format(date);
    }

    /******************************************  String -> Date ***************************************/

    public static Date parseDateTime(String source) {
        // All five parse methods return null when the text does not match their pattern, so
        // callers must check for null.
        Date date = null;
        try {
            date = dateTimeFormat.parse(source);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return date;
    }

    public static Date parseDate(String source) {
        Date date = null;
        try {
            date = dateFormat.parse(source);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return date;
    }

    public static Date parseTime(String source) {
        Date date = null;
        try {
            date = timeFormat.parse(source);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return date;
    }

    public static Date parseHttpDate(String source) {
        Date date = null;
        try {
            date = httpDateFormat.parse(source);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return date;
    }

    public static Date parseTimestamp(String source) {
        Date date = null;
        try {
            date = timestampFormat.parse(source);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return date;
    }


    /**
     * 根据字符串长度自动匹配时间类型<br />
     * yyyy-MM-dd HH:mm:ss<br />
     * yyyy-MM-dd<br />
     * HH:mm:ss<br />
     * EEE, dd MMM yyyy HH:mm:ss z<br />
     * yyyy-MM-dd HH:mm:ss.S<br />
     */
    public static Date parseAnyDate(String source) {
        Date date = null;
        // A null source throws here, before the try block. Any length other than 19, 10, 8, 29 or
        // 21 returns null.
        int length = source.length();
        try {
            // "yyyy-MM-dd HH:mm:ss" is 19 characters long, "yyyy-MM-dd" is 10 and "HH:mm:ss" is 8.
            if (length == 19) {
                date = parseDateTime(source);
            } else if (length == 10) {
                date = parseDate(source);
            } else if (length == 8) {
                date = parseTime(source);
            } else if (length == 29) {
                date = parseHttpDate(source);
            } else if (length == 21) {
                date = parseTimestamp(source);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return date;
    }

    public static long getTimeDifference(Date timeStart, Date timeEnd, long diffTime) {
        // Integer division of the millisecond gap by diffTime truncates toward zero. For example,
        // 90000 ms with diffTime 60000 gives 1. The result is negative when timeEnd is before
        // timeStart, and a diffTime of zero throws ArithmeticException.
        return (timeEnd.getTime() - timeStart.getTime()) / diffTime;
    }

}
