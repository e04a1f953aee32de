package com.bravadex.ipanosdk.utils;

import java.util.Locale;

/**
 * Text helpers of the SDK.
 */
public class StringUtils {

    /**
     * A photo's time of day, six digits HHmmss, moved by seconds (back when negative), across
     * minutes, hours and midnight: timeprocess("125959", 1) is "130000".
     */
    public static String timeprocess(String time, int seconds) {
        int total = Integer.parseInt(time.substring(0, 2)) * 3600
                + Integer.parseInt(time.substring(2, 4)) * 60
                + Integer.parseInt(time.substring(4, 6)) + seconds;
        total = ((total % 86400) + 86400) % 86400;
        return String.format(Locale.US, "%02d%02d%02d", total / 3600, total / 60 % 60, total % 60);
    }
}
