package com.ellazo.ylt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scrolls a poster taller than the screen.
 */
public class ScrollWidget extends ScrollView {

    public ScrollWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
