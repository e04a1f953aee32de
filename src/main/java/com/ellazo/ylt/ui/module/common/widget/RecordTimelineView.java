package com.ellazo.ylt.ui.module.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The recording's timeline: the parts recorded so far and the one being recorded, against the
 * longest a video may be; the last part can be marked before it is deleted.
 */
public class RecordTimelineView extends View {
    private final Paint mPaint = new Paint();
    private final List<Long> mParts = new ArrayList<>();
    private long mMaxDuration = 1;
    private long mDuration;
    private boolean mLastSelected;
    private int mTintColor;
    private int mDeleteColor;

    public RecordTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The colours of the parts, of a part marked for deleting, and of the time not yet recorded.
     */
    public void setColor(int tintColor, int deleteColor, int backgroundColor) {
        mTintColor = tintColor;
        mDeleteColor = deleteColor;
        setBackgroundColor(backgroundColor);
        invalidate();
    }

    public void setMaxDuration(long maxDuration) {
        mMaxDuration = maxDuration;
        invalidate();
    }

    /**
     * How long the part being recorded is so far.
     */
    public void setDuration(long duration) {
        mDuration = duration;
        invalidate();
    }

    /**
     * The part being recorded is done.
     */
    public void clipComplete() {
        mParts.add(mDuration);
        mLastSelected = false;
        mDuration = 0;
        invalidate();
    }

    /**
     * Marks the last part, to be deleted by the next deleteLast.
     */
    public void selectLast() {
        mLastSelected = !mParts.isEmpty();
        invalidate();
    }

    public boolean isLastSelected() {
        return mLastSelected;
    }

    public void deleteLast() {
        if (!mParts.isEmpty()) {
            mParts.remove(mParts.size() - 1);
        }
        mLastSelected = false;
        invalidate();
    }

    /**
     * All the parts together, with the one being recorded.
     */
    public long getTotalDuration() {
        long total = mDuration;
        for (long part : mParts) {
            total += part;
        }
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float start = 0;
        float gap = getHeight() / 2f;
        for (int i = 0; i < mParts.size(); i++) {
            float end = start + getWidth() * mParts.get(i) / (float) mMaxDuration;
            mPaint.setColor(mLastSelected && i == mParts.size() - 1 ? mDeleteColor : mTintColor);
            canvas.drawRect(start, 0, end - gap, getHeight(), mPaint);
            start = end;
        }
        mPaint.setColor(mTintColor);
        canvas.drawRect(start, 0, start + getWidth() * mDuration / (float) mMaxDuration, getHeight(), mPaint);
    }
}
