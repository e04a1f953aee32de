/*
 * Declares how the video editing screen and its presenter talk to each other. The presenter
 * reports thumbnail and upload progress, the cover and the outcome, and the view asks for a cover,
 * an upload, a cancel or a delete.
 */
package com.ellazo.ylt.ui.module.common.presenter;

import android.content.Intent;
import android.graphics.Bitmap;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;

import java.util.List;

/**
 * Editing a recorded or picked video before it is uploaded: its cover, deleting it, uploading it.
 */
public interface VideoEditContract {

    interface View extends BaseView {
        Intent getIntent();

        void showThumbProgress(int percent);

        void showThumbs(List<Bitmap> thumbs);

        void showCover(Bitmap cover, long timeMillis);

        void showUploadProgress(long sent, long total);

        void showUploadFailed();

        void onVideoDeleted();

        void onVideoUploaded(String url, String location, String uploader);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * The cover moment is this share of the video's duration, so 0.5 is the middle.
         */
        void selectCover(float fraction);

        void uploadVideo();

        void cancelUpload();

        void deleteVideo();
    }
}
