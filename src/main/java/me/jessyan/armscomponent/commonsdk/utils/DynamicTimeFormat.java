/*
 * Formats a date by picking a pattern per call from how far the date is from now. It compares year
 * first and then day of year, in the default time zone and locale, and puts the result into the
 * caller's text. Only formatting changes, so parse still reads the full pattern passed to the
 * superclass.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a time into the given text (its %s): only the time for today, month and day for this
 * year, the full date for earlier years.
 */
public class DynamicTimeFormat extends SimpleDateFormat {

    private final String text;

    public DynamicTimeFormat(String text) {
        // This pattern only serves parse and the inherited pattern getters, since format below
        // always builds its own formatter.
        super("yyyy-MM-dd HH:mm", Locale.getDefault());
        this.text = text;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        // Year is checked before day of year, so the last day of last year is shown with its full
        // date even when it was yesterday.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        String time = new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        // The text must hold a %s for the time to appear. With text "Updated %s" and a date
        // earlier today this appends "Updated 14:30". The pos argument is never used.
        return toAppendTo.append(String.format(text, time));
    }
}
