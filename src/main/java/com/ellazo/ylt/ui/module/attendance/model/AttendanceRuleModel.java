package com.ellazo.ylt.ui.module.attendance.model;

/**
 * The company's attendance rule: where agents clock in, and within how many metres.
 */
public class AttendanceRuleModel {
    private double lat;
    private double lng;
    private int radius;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getRadius() {
        return radius;
    }
}
