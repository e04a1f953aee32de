package com.ellazo.ylt.ui.module.customer.presenter;

import com.ellazo.ylt.model.entity.CustomerInfoModel;

/**
 * The scales a customer's wished ranges are chosen on, by the range's title: budget (万, or 元
 * a month for rent), area (㎡), house type (rooms) and floor.
 */
final class IntentionRanges {
    static final String BUDGET = "预算";
    static final String AREA = "面积";
    static final String HOUSE_TYPE = "户型";
    static final String FLOOR = "楼层";

    private IntentionRanges() {
    }

    static int[] graduations(String title, int caseType) {
        switch (title) {
            case BUDGET:
                return isRentPrice(title, caseType) ? new int[]{0, 500, 1000, 1500, 2000, 3000, 5000, 8000, 10000}
                        : new int[]{0, 50, 100, 150, 200, 300, 400, 500, 600, 800, 1000};
            case AREA:
                return new int[]{0, 30, 50, 70, 90, 110, 130, 150, 200, 300};
            case HOUSE_TYPE:
                return new int[]{0, 1, 2, 3, 4, 5, 6};
            default:
                return new int[]{0, 1, 3, 6, 10, 15, 20, 30, 40};
        }
    }

    static boolean isRentPrice(String title, int caseType) {
        return BUDGET.equals(title) && caseType == CustomerInfoModel.CASE_TYPE_RENT;
    }

    /**
     * The whole scale: from its first to its last graduation, "low,high".
     */
    static String wholeRange(int[] graduations) {
        return graduations[0] + "," + graduations[graduations.length - 1];
    }

    /**
     * A customer's range as "low,high", or null when the customer has none.
     */
    static String range(double low, double high) {
        return high > 0 ? (int) low + "," + (int) high : null;
    }
}
