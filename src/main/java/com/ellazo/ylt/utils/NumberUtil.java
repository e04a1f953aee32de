package com.ellazo.ylt.utils;

import java.math.BigDecimal;

/**
 * Numbers as the screens show them.
 */
public final class NumberUtil {

    private NumberUtil() {
    }

    /**
     * At most two decimals, without trailing zeros: 50.0 shows as "50", 49.50 as "49.5".
     */
    public static String formatData(double number) {
        return BigDecimal.valueOf(number).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Drops a decimal part of zeros: "90.0" gives "90", "89.50" gives "89.5".
     */
    public static String rvZeroAndDot(String number) {
        if (number != null && number.indexOf('.') > 0) {
            number = number.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return number;
    }

    /**
     * The number in the text formatted as {@link #formatData(double)}; text that is no number
     * stays as it is.
     */
    public static String formatData(String number) {
        try {
            return formatData(Double.parseDouble(number));
        } catch (NumberFormatException | NullPointerException e) {
            return number;
        }
    }
}
