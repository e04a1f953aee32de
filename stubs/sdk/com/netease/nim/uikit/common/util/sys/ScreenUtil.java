/*
 * Stand-in for the NetEase IM uikit (com.netease.nim.uikit), which no registry serves: screen
 * sizes in pixels.
 */
package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int dip2px(float dipValue) {
        return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
