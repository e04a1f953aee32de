/*
 * Extends RecyclerView to record how far the current finger has moved since it touched down, so
 * other code can read it. dispatchTouchEvent stores the down position and, on each move, the
 * offset from it. It then passes the event on unchanged. The getters return the latest offsets,
 * and resetDistance sets everything back to zero.
 */
package com.ellazo.ylt.ui.module.buildingrule.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 监听x,y滚动距离
 */
public class FlingRecyclerView extends RecyclerView {
    private float lastX;
    private float lastY;
    private float distanceX;
    private float distanceY;

    public FlingRecyclerView(Context context) {
        super(context);
    }

    public FlingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Zeroing on down keeps the previous gesture's offsets from showing at the start
                // of a new touch.
                distanceX = 0;
                distanceY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves left or up; for example, a down at x=300 followed
                // by a move to x=220 gives distanceX=80.
                distanceX = this.lastX - event.getX();
                distanceY = this.lastY - event.getY();
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * The value stays after the finger lifts, until the next down or resetDistance.
     */
    public float getDistanceX() {
        return distanceX;
    }

    public float getDistanceY() {
        return distanceY;
    }

    /**
     * If a move arrives before the next down, its offsets are measured from (0, 0).
     */
    public void resetDistance(){
        lastX=0;
        lastY=0;
        distanceX=0;
        distanceY=0;
    }
}
