/*
 * Frame resource ids come from an array resource, and a main-thread Handler plays them:
 * getInstance stores the resource and rate, createProgressDialogAnim resolves the ids into a
 * FramesSequenceAnimation, and start and stop set a running flag that the self-reposting next step
 * checks before each frame.
 */
package com.ellazo.ylt.utils.frameAnimationUitl;

import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Frame animations played on an image view: the frames are the drawables of an array resource,
 * shown one after another at a number of frames a second, over and over until stopped.
 */
public final class AnimationsContainer {
    private final int mFramesRes;
    private final int mFps;

    private AnimationsContainer(int framesRes, int fps) {
        mFramesRes = framesRes;
        mFps = fps;
    }

    public static AnimationsContainer getInstance(int framesRes, int fps) {
        return new AnimationsContainer(framesRes, fps);
    }

    /**
     * Entries with no drawable resolve to id 0. The TypedArray is recycled once the ids are copied
     * out. The per-frame delay is whole milliseconds, so 12 fps gives 1000 / 12 = 83 ms; fps must
     * be above 0.
     */
    public FramesSequenceAnimation createProgressDialogAnim(ImageView imageView) {
        TypedArray array = imageView.getResources().obtainTypedArray(mFramesRes);
        int[] frames = new int[array.length()];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        return new FramesSequenceAnimation(imageView, frames, 1000 / mFps);
    }

    public static final class FramesSequenceAnimation {
        /**
         * Bound to the main looper, so frames are set on the UI thread whichever thread calls
         * start.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private final ImageView mImageView;
        private final int[] mFrames;
        private final int mDelay;
        private int mIndex;
        private boolean mRunning;

        FramesSequenceAnimation(ImageView imageView, int[] frames, int delay) {
            mImageView = imageView;
            mFrames = frames;
            mDelay = delay;
        }

        public void start() {
            // A second start while running is ignored, which keeps a single chain of next calls.
            // An empty array never starts, so the modulo in next never divides by a length of 0.
            if (mRunning || mFrames.length == 0) {
                return;
            }
            mRunning = true;
            mHandler.post(this::next);
        }

        public void stop() {
            mRunning = false;
            // Dropping the pending next matters as well as the flag: after a quick stop and start,
            // the old post would otherwise run with the flag true again and double the frame rate.
            // mIndex is kept, so a restart resumes at the frame where it stopped.
            mHandler.removeCallbacksAndMessages(null);
        }

        private void next() {
            if (!mRunning) {
                return;
            }
            mImageView.setImageResource(mFrames[mIndex]);
            // Wraps back to the first frame, e.g. with 4 frames index 3 becomes 0.
            mIndex = (mIndex + 1) % mFrames.length;
            mHandler.postDelayed(this::next, mDelay);
        }
    }
}
