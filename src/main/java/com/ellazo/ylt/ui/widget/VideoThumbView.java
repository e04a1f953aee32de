/*
 * Turns a touch's horizontal position into a fraction of the view's width, draws a square white
 * outline at that fraction, and reports the fraction on each press and drag. onTouchEvent sets
 * mFraction and asks for a redraw; onDraw places the frame from it.
 */
package com.ellazo.ylt.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A frame laid over a video's thumbnails: dragged along them it picks the moment of the cover.
 */
public class VideoThumbView extends View {

    public interface OnSelectListener {
        /**
         * Where the frame is, from 0 (the start of the video) to 1 (its end).
         */
        void onSelect(float fraction);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mFraction;
    private OnSelectListener mListener;

    public VideoThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.WHITE);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Dividing by at least 1 avoids a zero width before layout, and the clamp holds drags
            // past either edge at 0 or 1.
            mFraction = Math.max(0, Math.min(1, event.getX() / Math.max(1, getWidth())));
            invalidate();
            if (mListener != null) {
                mListener.onSelect(mFraction);
            }
            // Consuming the down event is what makes the view receive the moves that follow.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float frameWidth = getHeight();
        // The frame is a square as tall as the view, so it travels over the width minus the
        // height: width 600, height 100 and fraction 0.5 give left 250 and a frame from 250 to
        // 350.
        float left = (getWidth() - frameWidth) * mFraction;
        canvas.drawRect(left, 0, left + frameWidth, getHeight(), mPaint);
    }
}
