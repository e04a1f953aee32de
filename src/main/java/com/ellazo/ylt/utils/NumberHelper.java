package com.ellazo.ylt.utils;

import java.text.DecimalFormat;

/**
 * Numbers in the forms the screens show.
 */
public final class NumberHelper {

    private NumberHelper() {
    }

    /** The number in a DecimalFormat pattern, e.g. 1500.50 with "##0.##" gives "1500.5". */
    public static String formatNumber(double number, String pattern) {
        return new DecimalFormat(pattern).format(number);
    }
}
