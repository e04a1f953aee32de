/*
 * Lets the full-screen player's presenter read the screen's intent and hand it the uri to play;
 * the presenter itself takes no calls.
 */
package com.ellazo.ylt.ui.module.common.presenter;

import android.content.Intent;
import android.net.Uri;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;

/**
 * Playing a video full screen.
 */
public interface VideoPlayContract {

    interface View extends BaseView {
        Intent getIntent();

        void playVideo(Uri videoUri);
    }

    interface Presenter extends IPresenter<View> {
    }
}
