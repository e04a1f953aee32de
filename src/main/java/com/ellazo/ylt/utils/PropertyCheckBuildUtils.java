package com.ellazo.ylt.utils;

import android.text.TextUtils;

/**
 * The words naming a room of a building by block, unit, floor and number.
 */
public final class PropertyCheckBuildUtils {

    private PropertyCheckBuildUtils() {
    }

    /**
     * "3栋1单元5层502"; where the company names rooms by unit and number alone (core information
     * type "2"), "1号502室". Empty parts are left out.
     */
    public static String getPropertyBuildName(String building, String unit, String floor, String num, String coreInformationType) {
        StringBuilder name = new StringBuilder();
        if ("2".equals(coreInformationType)) {
            append(name, unit, "号");
            append(name, num, "室");
        } else {
            append(name, building, "栋");
            append(name, unit, "单元");
            append(name, floor, "层");
            append(name, num, "");
        }
        return name.toString();
    }

    private static void append(StringBuilder name, String part, String unit) {
        if (!TextUtils.isEmpty(part)) {
            name.append(part).append(unit);
        }
    }
}
