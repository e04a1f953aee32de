/*
 * Parses and formats dates with a SimpleDateFormat built on each call in the device's default
 * locale; parseToDate throws ParseException for text that does not fit the pattern.
 */
package com.ellazo.ylt.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates to and from the server's text forms.
 */
public final class DateTimeHelper {

    private DateTimeHelper() {
    }

    public static Date parseToDate(String time, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
    }

    public static String formatDateTimetoString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
