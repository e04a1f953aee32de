/*
 * Lets a NestedScrollView take over a gesture only when the movement is mostly vertical, so
 * horizontal drags stay with its child views. x and y hold the last touch position; they are reset
 * on each down and move event and compared with the next move.
 */
package com.ellazo.ylt.ui.module.customer.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 解决滑动冲突的 NestedScrollView
 */
public class PreventSlidingConflictNestedScrollView extends NestedScrollView {

    private int x, y;

    public PreventSlidingConflictNestedScrollView(Context context) {
        super(context);
    }

    public PreventSlidingConflictNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreventSlidingConflictNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isScroll = false;
        switch (ev.getAction()) {
            // No break here: the down event falls through so the superclass still sees it and can
            // start its own tracking.
            case MotionEvent.ACTION_DOWN:
                x = (int) ev.getX();
                y = (int) ev.getY();
            default:
                isScroll = super.onInterceptTouchEvent(ev);
                break;
            // Direction is judged against the previous move, not the down point. A step where disY
            // is not greater than disX, such as 3 against 5, returns false, so the child keeps the
            // event.
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                int disX = Math.abs(x - moveX);
                int disY = Math.abs(y - moveY);
                x = (int) ev.getX();
                y = (int) ev.getY();
                if (disY > disX) {
                    // 上下滑动
                    isScroll = super.onInterceptTouchEvent(ev);
                    break;
                }
        }
        return isScroll;
    }
}
