package com.ellazo.ylt.ui.module.house.widget;

import android.content.Context;
import android.util.AttributeSet;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * A line chart (hellocharts) whose touched point shows its value until the info is cleared.
 */
public class ChartView extends LineChartView {

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears the touched point and its value.
     */
    public void clearPressedInfo() {
        getChartRenderer().clearTouch();
        invalidate();
    }
}
