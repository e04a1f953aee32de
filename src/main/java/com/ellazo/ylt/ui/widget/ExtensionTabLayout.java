package com.ellazo.ylt.ui.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * The app's tab layout: its indicator may be as wide as each tab's title rather than the tab.
 */
public class ExtensionTabLayout extends TabLayout {

    public ExtensionTabLayout(Context context) {
        super(context);
    }

    public ExtensionTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtensionTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The indicator is as wide as the tab's title.
     */
    public void setIndicatorAuto() {
        setTabIndicatorFullWidth(false);
    }

    /**
     * The indicator is as wide as the title, and each tab keeps these margins (px) on its left and
     * right. Call it once the tabs are there.
     */
    public void setIndicatorAuto(Context context, int leftMargin, int rightMargin) {
        setIndicatorAuto();
        ViewGroup strip = (ViewGroup) getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) tab.getLayoutParams();
            params.leftMargin = leftMargin;
            params.rightMargin = rightMargin;
            tab.setLayoutParams(params);
        }
    }
}
