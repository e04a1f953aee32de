package com.ellazo.ylt.ui.module.entrust.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellazo.ylt.R;

/**
 * The stages of an entrustment in a row, those reached so far marked.
 */
public class StatusBar extends LinearLayout {

    public StatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the stages, the first reached ones (up to and with current) marked.
     */
    public void setStatus(String[] stages, int current) {
        removeAllViews();
        for (int i = 0; i < stages.length; i++) {
            TextView stage = new TextView(getContext());
            stage.setText(stages[i]);
            stage.setGravity(Gravity.CENTER);
            stage.setSelected(i <= current);
            stage.setTextColor(ContextCompat.getColor(getContext(), i <= current ? R.color.colorPrimary : R.color.color_grey_999999));
            addView(stage, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
