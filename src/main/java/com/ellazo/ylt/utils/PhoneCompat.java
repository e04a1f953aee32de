package com.ellazo.ylt.utils;

import android.os.SystemClock;

/**
 * Small helpers for the phone's screen and touch handling.
 */
public final class PhoneCompat {
    private static long lastClickTime;

    private PhoneCompat() {
    }

    /**
     * True when the previous click came less than intervalMillis ago; the caller then ignores this
     * one.
     */
    public static synchronized boolean isFastDoubleClick(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now - lastClickTime < intervalMillis;
        lastClickTime = now;
        return fast;
    }
}
