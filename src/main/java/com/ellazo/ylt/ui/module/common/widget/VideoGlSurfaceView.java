package com.ellazo.ylt.ui.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The surface the camera's picture shows on while a video is recorded.
 */
public class VideoGlSurfaceView extends SurfaceView {

    public VideoGlSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
