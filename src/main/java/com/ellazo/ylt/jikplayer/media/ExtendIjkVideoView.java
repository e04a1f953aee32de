/*
 * Wraps an IjkVideoView, inflated from one layout, with a play/pause toggle, a close button and a
 * block of facts about the video. play() fills in the facts and starts playback. The toggle and
 * the player's completion both refresh the button label from isPlaying(), and completion also
 * notifies an optional finish listener.
 */
package com.ellazo.ylt.jikplayer.media;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ellazo.ylt.R;

/**
 * A video view with its controls: close, play and pause, and who and where the video is of.
 */
public class ExtendIjkVideoView extends FrameLayout {

    public interface OnVideoFinishListener {
        void onVideoFinish();
    }

    private final IjkVideoView mVideoView;
    private final TextView mTvPlayPause;
    private final View mLayoutInfo;
    private OnVideoFinishListener mOnVideoFinishListener;

    public ExtendIjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_extend_video, this);
        mVideoView = findViewById(R.id.ijk_view);
        mTvPlayPause = findViewById(R.id.tv_start_pause);
        mLayoutInfo = findViewById(R.id.layout_video_info);
        // Toggles on the player's current state, then reads that state again for the label.
        mTvPlayPause.setOnClickListener(v -> {
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            } else {
                mVideoView.start();
            }
            showPlaying();
        });
        // The label is refreshed first, then the finish listener is told, but only if one is set.
        mVideoView.setOnCompletionListener(player -> {
            showPlaying();
            if (mOnVideoFinishListener != null) {
                mOnVideoFinishListener.onVideoFinish();
            }
        });
    }

    public IjkVideoView getVideoView() {
        return mVideoView;
    }

    /**
     * Each call replaces the listener on the close image, which is looked up by id every time.
     */
    public void setOnCloseButtonClickListener(OnClickListener listener) {
        findViewById(R.id.img_close).setOnClickListener(listener);
    }

    public void setOnVideoFinishListener(OnVideoFinishListener listener) {
        mOnVideoFinishListener = listener;
    }

    /**
     * Plays the video, showing where it was taken, who narrates it and who uploaded it (those
     * not known are left out).
     */
    public void play(Uri videoUri, String location, String narrator, String uploader) {
        showInfo(R.id.tv_video_location, "拍摄地点：", location);
        showInfo(R.id.tv_video_narrator, "讲解人：", narrator);
        showInfo(R.id.tv_video_uploader, "上传人：", uploader);
        mVideoView.setVideoURI(videoUri);
        mVideoView.start();
        showPlaying();
    }

    /**
     * Turned sideways the video takes the whole screen: the words about it hide.
     */
    public void setOnConfigurationChanged(Configuration newConfig) {
        // Hosts call this from their own configuration callback. Any orientation other than
        // landscape shows the block again.
        mLayoutInfo.setVisibility(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? GONE : VISIBLE);
    }

    private void showInfo(int viewId, String label, String value) {
        TextView view = findViewById(viewId);
        // A null or empty value hides the row. For example, narrator "" hides the narrator line
        // while the location and uploader lines still show.
        view.setVisibility(TextUtils.isEmpty(value) ? GONE : VISIBLE);
        view.setText(label + value);
    }

    private void showPlaying() {
        // Shows the pause text while the player reports it is playing, and the play text
        // otherwise.
        mTvPlayPause.setText(mVideoView.isPlaying() ? "暂停" : "播放");
    }
}
