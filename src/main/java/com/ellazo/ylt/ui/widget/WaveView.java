/*
 * Animates a phase from 0 to 1 every two seconds, repeating without end, and draws three circles
 * from it, a third of a cycle apart, each growing from the centre and fading as it grows. start
 * and stop own the single animator, and onDraw draws nothing while there is none.
 */
package com.ellazo.ylt.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ellazo.ylt.R;

/**
 * Rings that spread from the middle and fade while something is being waited for.
 */
public class WaveView extends View {
    private static final int RINGS = 3;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private float mPhase;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void start() {
        // Cancelling first keeps a second start from leaving an older animator running.
        stop();
        mAnimator = ValueAnimator.ofFloat(0, 1);
        mAnimator.setDuration(2000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mPhase = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    public boolean isRunning() {
        return mAnimator != null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator repeats without end, so it is cancelled when the view leaves the window.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mAnimator == null) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RINGS; i++) {
            // Each ring's progress is the phase shifted by i/3 and wrapped into 0 to 1: at phase
            // 0.5 the rings are at 0.5, 0.83 and 0.17, with alpha 80, 26 and 133, and radii at
            // those shares of half the shorter side.
            float progress = (mPhase + (float) i / RINGS) % 1;
            mPaint.setAlpha((int) (160 * (1 - progress)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * progress, mPaint);
        }
    }
}
