package com.ellazo.ylt.utils;

/**
 * The company's rules for what other companies' agents may see of a house.
 */
public final class HouseRuleUtils {
    private HouseRuleUtils() {
    }

    /**
     * The floor shown in place of the exact one: 低 for the lower third of the building, 中 for
     * the middle and 高 for the upper one ("-" without a total).
     */
    public static String getDivideFloor(int totalFloor, int currentFloor) {
        if (totalFloor <= 0) {
            return "-";
        }
        if (currentFloor * 3 <= totalFloor) {
            return "低";
        }
        return currentFloor * 3 <= totalFloor * 2 ? "中" : "高";
    }
}
