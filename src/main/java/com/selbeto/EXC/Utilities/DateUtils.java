/*
 * Formats the current time in the app's patterns and counts the minutes between two date-time
 * texts; every call makes its own SimpleDateFormat.
 */
package com.selbeto.EXC.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date texts as the app stores and shows them. */
public class DateUtils {

    /**
     * Shared by getCurrentDateTime and minutesBetween, so texts made by one parse in the other.
     */
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static String getCurrentDateTime() {
        return new SimpleDateFormat(DATE_TIME, Locale.ENGLISH).format(new Date());
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /** Whole minutes from one date-time text to another. */
    public static Long minutesBetween(String from, String to) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_TIME, Locale.ENGLISH);
            // Integer division truncates toward zero: times 150 seconds apart give 2, and a to
            // that comes before from gives a negative count.
            return (format.parse(to).getTime() - format.parse(from).getTime()) / 60000;
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
