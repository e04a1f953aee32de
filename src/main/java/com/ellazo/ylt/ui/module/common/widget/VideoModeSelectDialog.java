/*
 * Bottom-sheet dialog offering two ways to supply a video, from the album or by shooting, and
 * reporting the choice as a VideoMode through a PublishSubject. Butter Knife binds the two buttons
 * to the handlers below; the dialog does not dismiss itself when one is tapped.
 */
package com.ellazo.ylt.ui.module.common.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;

import io.reactivex.subjects.PublishSubject;

public class VideoModeSelectDialog extends BottomSheetDialog {

    public VideoModeSelectDialog(@NonNull Context context) {
        super(context);
        if (getWindow() != null){
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setContentView(R.layout.dialog_video_select);
        ButterKnife.bind(this);
    }

    public enum VideoMode {ALBUM,SHOOT}

    /**
     * Field initializers run before the rest of the constructor body, so the subject exists before
     * binding attaches any click handler.
     */
    private PublishSubject<VideoMode> videoModeSelectedPublishSubject = PublishSubject.create();


    public PublishSubject<VideoMode> getVideoModeSelectedPublishSubject() {
        return videoModeSelectedPublishSubject;
    }

    @OnClick(R.id.btn_video_album)
    void onAlbumModeSelected(){
        videoModeSelectedPublishSubject.onNext(VideoMode.ALBUM);
    }

    @OnClick(R.id.btn_video_shoot)
    void onShootModeSelected(){
        videoModeSelectedPublishSubject.onNext(VideoMode.SHOOT);
    }
}
