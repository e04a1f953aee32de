/*
 * On creation, reads the video address from the screen's intent and asks the view to play it.
 */
package com.ellazo.ylt.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.ellazo.ylt.frame.BasePresenter;

import javax.inject.Inject;

import static com.ellazo.ylt.ui.module.common.activity.VideoPlayActivity.INTENT_PARAMS_VIDEO_URL;

public class VideoPlayPresenter extends BasePresenter<VideoPlayContract.View> implements VideoPlayContract.Presenter {

    @Inject
    public VideoPlayPresenter() {
    }

    /**
     * Plays the video the screen was opened with: an address on the net or a file of the phone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        String path = getView().getIntent().getStringExtra(INTENT_PARAMS_VIDEO_URL);
        // A missing or empty extra only shows a toast, and nothing is played.
        if (TextUtils.isEmpty(path)) {
            getView().toast("没有可播放的视频");
            return;
        }
        Uri uri = Uri.parse(path);
        // A string without a scheme, such as a bare path, becomes a file uri; an http or content
        // address is played as parsed.
        getView().playVideo(uri.getScheme() == null ? Uri.fromFile(new java.io.File(path)) : uri);
    }
}
