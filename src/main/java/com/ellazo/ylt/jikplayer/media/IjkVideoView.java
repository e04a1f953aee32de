package com.ellazo.ylt.jikplayer.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The app's video view, played by the platform's media player.
 */
public class IjkVideoView extends VideoView {

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets go of the media player kept to play on while the screen is away.
     */
    public void stopBackgroundPlay() {
        suspend();
    }
}
