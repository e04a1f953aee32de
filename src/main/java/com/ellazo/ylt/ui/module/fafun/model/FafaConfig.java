package com.ellazo.ylt.ui.module.fafun.model;

/**
 * How the app follows publishing tasks: a result's dialog stays outTime seconds, and a running
 * task is asked about every intervalTime seconds.
 */
public class FafaConfig {
    private String outTime;
    private int intervalTime;

    public String getOutTime() {
        return outTime;
    }

    public int getIntervalTime() {
        return intervalTime;
    }
}
