package com.ellazo.ylt.utils;

import android.text.TextUtils;

/**
 * Checks of text.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobile(String text) {
        return !TextUtils.isEmpty(text) && text.matches("1\\d{10}");
    }

    /**
     * The number in the text, or 0 where there is none.
     */
    public static double parseNumberOrZero(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
