package com.ellazo.ylt.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A value of a detail page: it shows its placeholder (its hint) while it has no text.
 */
public class PlaceholderTextView extends AppCompatTextView {

    public PlaceholderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
