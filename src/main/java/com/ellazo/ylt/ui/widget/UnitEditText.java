package com.ellazo.ylt.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * An input that shows its unit (app:unitText, e.g. 室) right after what was typed; the unit is
 * drawn, not typed, so getTextExcludeUnit() is the typed text alone.
 */
public class UnitEditText extends AppCompatEditText {
    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    private final String mUnit;

    public UnitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        String unit = attrs == null ? null : attrs.getAttributeValue(APP_NAMESPACE, "unitText");
        mUnit = unit == null ? "" : unit;
    }

    public CharSequence getTextExcludeUnit() {
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(mUnit) && getLayout() != null) {
            float x = getCompoundPaddingLeft() + getLayout().getLineWidth(0);
            canvas.drawText(mUnit, x, getBaseline(), getPaint());
        }
    }
}
