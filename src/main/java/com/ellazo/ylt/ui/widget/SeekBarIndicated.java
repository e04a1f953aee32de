/*
 * Offers any integer range on a SeekBar whose progress starts at 0, by shifting every value by
 * mMin. setRange and setValue turn values into progress, and getValue adds mMin back. Every
 * progress change, from the user or from code, passes through onProgressChanged and rewrites the
 * text above the bar.
 */
package com.ellazo.ylt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A seek bar between a lowest and a highest value, with the value it points at written above it.
 */
public class SeekBarIndicated extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    private final TextView mIndicator;
    private final SeekBar mSeekBar;
    /**
     * Offset between value and progress; 0 until setRange.
     */
    private int mMin;

    public SeekBarIndicated(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mIndicator = new TextView(context);
        mIndicator.setGravity(Gravity.CENTER);
        mSeekBar = new SeekBar(context);
        mSeekBar.setOnSeekBarChangeListener(this);
        addView(mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mSeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRange(int min, int max) {
        mMin = min;
        // Example: range 10 to 50 gives max 40, and progress 15 reads as value 25. A max below min
        // is clamped to 0, leaving a single value.
        mSeekBar.setMax(Math.max(0, max - min));
        // Refreshed because setMax may have clamped the progress.
        showValue();
    }

    public int getValue() {
        return mMin + mSeekBar.getProgress();
    }

    public void setValue(int value) {
        // The SeekBar clamps to 0..max, so in range 10 to 50 a value of 60 shows as 50.
        mSeekBar.setProgress(value - mMin);
        // Refreshed explicitly because an unchanged progress triggers no callback.
        showValue();
    }

    private void showValue() {
        mIndicator.setText(String.valueOf(getValue()));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The text updates whether or not the user made the change.
        showValue();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
