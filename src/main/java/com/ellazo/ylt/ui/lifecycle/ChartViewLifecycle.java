/*
 * Lifecycle observer that clears the chart's pressed info when its owner pauses, and on destroy
 * clears it once more and drops the chart reference.
 */
package com.ellazo.ylt.ui.lifecycle;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.NonNull;

import com.ellazo.ylt.ui.module.house.widget.ChartView;

public class ChartViewLifecycle implements LifecycleObserver {

    private ChartView chartView;

    /**
     * Does nothing until registered with a Lifecycle through addObserver.
     */
    public ChartViewLifecycle(@NonNull ChartView chartView) {
        this.chartView = chartView;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void clearPrseeedInfo(){
        chartView.clearPressedInfo();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroyChartView(){
        chartView.clearPressedInfo();
        // Lifecycle sends no events after ON_DESTROY, so the null field is not read again by the
        // pause handler.
        chartView = null;
    }

}
