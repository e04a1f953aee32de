/*
 * Lets a text view be dragged by changing its translation, so its layout position never changes.
 * ACTION_DOWN stores the finger's raw position minus the current translation; each move then gives
 * the new translation directly. A touch becomes a drag only after leaving the touch slop, and from
 * then on UP is consumed so no click fires. A touch that never passes the slop reaches the
 * TextView's normal handling, which delivers the click.
 */
package com.ellazo.ylt.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A floating button that can be dragged out of the way; a touch that does not move is a click.
 */
public class DragView extends AppCompatTextView {
    /**
     * Distance in pixels a finger must move before the touch counts as a drag.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Example: translation 50 and finger at raw x 300 give mDownX 250; a finger at 320
                // then gives dx 70, which is the old translation plus 20 px.
                mDownX = event.getRawX() - getTranslationX();
                mDownY = event.getRawY() - getTranslationY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                // Before a drag the translation is unchanged since DOWN, so this distance is
                // exactly how far the finger has moved; once mDragging is set, every move applies.
                if (mDragging || Math.hypot(dx - getTranslationX(), dy - getTranslationY()) > mTouchSlop) {
                    mDragging = true;
                    setTranslationX(dx);
                    setTranslationY(dy);
                }
                // Moves are always consumed, so the superclass never sees them.
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    // Clears the pressed state that the superclass set on DOWN; returning true
                    // keeps UP from becoming a click.
                    setPressed(false);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
