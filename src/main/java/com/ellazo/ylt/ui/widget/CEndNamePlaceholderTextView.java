package com.ellazo.ylt.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text that ends with a person's name (e.g. a notice signed by the agent), shown whole.
 */
public class CEndNamePlaceholderTextView extends AppCompatTextView {

    public CEndNamePlaceholderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
