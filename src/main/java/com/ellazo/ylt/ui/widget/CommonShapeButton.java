package com.ellazo.ylt.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text button whose shape and colours come from its background.
 */
public class CommonShapeButton extends AppCompatTextView {

    public CommonShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
