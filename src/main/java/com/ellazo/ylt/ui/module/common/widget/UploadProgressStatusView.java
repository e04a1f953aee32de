/*
 * Custom RelativeLayout that inflates its own layout and switches between two states: uploading,
 * with a round progress bar and a cancel button, and failed, with a failure icon plus give-up and
 * retry buttons. Each of the three buttons pushes the clicked view into its own PublishSubject,
 * which callers get through the getters and subscribe to. setProgress updates the bar and also
 * forces the uploading state, so a progress report after a failure hides the failure controls
 * again.
 */
package com.ellazo.ylt.ui.module.common.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.RoundProgressBar;

import io.reactivex.subjects.PublishSubject;

/**
 * 文件上传的进度条，失败重连界面
 */

public class UploadProgressStatusView extends RelativeLayout {

    /**
     * A PublishSubject only delivers clicks made after subscription; earlier clicks are lost.
     */
    private PublishSubject<View> giveUpSubject = PublishSubject.create();
    private PublishSubject<View> reUploadSubject = PublishSubject.create();
    private PublishSubject<View> cancelSubject = PublishSubject.create();
    private ImageView imgFailed;
    private TextView txtGiveUp;
    private TextView txtReUpload;
    private RoundProgressBar progressBar;
    private TextView viewCancel;
    public UploadProgressStatusView(@NonNull Context context) {
        this(context,null);
    }

    public UploadProgressStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's views directly under this view, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_progress_status, this);
        imgFailed = (ImageView) findViewById(R.id.img_failed);
        txtGiveUp = (TextView) findViewById(R.id.txt_give_up_upload);
        txtReUpload = (TextView) findViewById(R.id.txt_re_upload);
        progressBar = (RoundProgressBar) findViewById(R.id.progress_bar_progress);
        viewCancel = (TextView) findViewById(R.id.view_cancel);
        txtGiveUp.setOnClickListener((v)->{
            giveUpSubject.onNext(v);
        });
        txtReUpload.setOnClickListener((v)->{
            reUploadSubject.onNext(v);
        });
        viewCancel.setOnClickListener((v)->{
            cancelSubject.onNext(v);
        });

        // Starts in the uploading state with the failure controls hidden.
        setStatus(false);
    }
    /**
     * true shows the failure icon, give-up and retry and hides progress and cancel; false shows
     * exactly the opposite set.
     */
    public void setStatus(boolean failed){
        if(failed) {
            imgFailed.setVisibility(VISIBLE);
            txtGiveUp.setVisibility(VISIBLE);
            txtReUpload.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            viewCancel.setVisibility(GONE);
        }else{
            imgFailed.setVisibility(GONE);
            txtGiveUp.setVisibility(GONE);
            txtReUpload.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
            viewCancel.setVisibility(VISIBLE);
        }
    }
    public void setProgress(long progress,long max){
        setStatus(false);
        System.out.println("progressBar--"+(progressBar.getVisibility()== View.VISIBLE));
        progressBar.setMax(max);
        progressBar.setProgress(progress);
    }

    /**
     * Returns the live subject, so holders can subscribe and can also emit into it.
     */
    public PublishSubject<View> getCancelSubject() {
        return cancelSubject;
    }

    public PublishSubject<View> getReUploadSubject() {
        return reUploadSubject;
    }

    public PublishSubject<View> getGiveUpSubject() {
        return giveUpSubject;
    }
}
