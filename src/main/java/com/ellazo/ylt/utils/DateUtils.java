package com.ellazo.ylt.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Dates as the server writes them.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * The time of a date written in the pattern, in milliseconds; an empty date is now.
     */
    public static Long getTimestamp(String pattern, String date) {
        if (TextUtils.isEmpty(date)) {
            return System.currentTimeMillis();
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }
}
