package com.ellazo.ylt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The spider chart of the department's index on the member tab.
 */
public class SpiderView extends View {

    public SpiderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
