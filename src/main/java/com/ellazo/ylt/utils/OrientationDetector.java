package com.ellazo.ylt.utils;

import android.content.Context;
import android.view.OrientationEventListener;

import javax.inject.Inject;

/**
 * Follows how the phone is held, to record a video the right way up.
 */
public class OrientationDetector extends OrientationEventListener {
    private int mOrientation;

    @Inject
    public OrientationDetector(Context context) {
        super(context);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation != ORIENTATION_UNKNOWN) {
            mOrientation = (orientation + 45) / 90 * 90 % 360;
        }
    }

    /**
     * How far the phone is turned from upright: 0, 90, 180 or 270 degrees.
     */
    public int getOrientation() {
        return mOrientation;
    }
}
