/*
 * Reads pixel sizes and density from display metrics, the context's when one is given and
 * otherwise the system's.
 */
package com.ellazo.ylt.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * The screen's size in pixels, and sizes in dp as pixels of this screen.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which becomes 28.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
