/*
 * Draws a progress ring: a light-grey full circle, a white arc running clockwise from the top for
 * progress/max, and the rounded percentage in white at the centre. setMax and setProgress only
 * store a value and post a redraw, so they can be called off the UI thread. onDraw works out every
 * size from the view's current width and height on each pass.
 */
package com.ellazo.ylt.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise as the progress grows, with the percentage in its middle.
 */
public class RoundProgressBar extends View {
    /**
     * One paint serves the ring, the arc and the text; its style and colour are reset before each
     * use.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw so that onDraw allocates nothing.
     */
    private final RectF mOval = new RectF();
    private long mMax = 100;
    private long mProgress;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public synchronized void setMax(long max) {
        mMax = max;
        postInvalidate();
    }

    public synchronized void setProgress(long progress) {
        mProgress = progress;
        postInvalidate();
    }

    public long getMax() {
        return mMax;
    }

    public long getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: width and height 120 give a stroke of 10 and a radius of 60 − 10 = 50.
        float stroke = getWidth() / 12f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        mOval.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawOval(mOval, mPaint);
        mPaint.setColor(Color.WHITE);
        // A max of 0 or less draws no arc instead of dividing by zero. Example: progress 25 of max
        // 100 gives a sweep of 90 degrees.
        float sweep = mMax <= 0 ? 0 : 360f * mProgress / mMax;
        canvas.drawArc(mOval, -90, sweep, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(radius / 2);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Dividing the sweep by 3.6 turns it back into a percentage (90 gives 25%); since y is the
        // baseline, shifting it by radius/6 lowers the text toward the visual centre.
        canvas.drawText(Math.round(sweep / 3.6f) + "%", getWidth() / 2f, getHeight() / 2f + radius / 6, mPaint);
    }
}
