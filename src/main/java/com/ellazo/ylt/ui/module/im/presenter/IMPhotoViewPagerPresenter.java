/*
 * Presenter for the full-screen photo pager. On create it passes the intent's photo list and start
 * position to the view. savePicture copies a file into the app's pictures folder on an I/O thread
 * and reports the outcome in a toast on the main thread.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.ui.module.im.activity.IMTeamFullPhotoActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The pictures the viewer was opened with, and saving one to the phone's pictures.
 */
public class IMPhotoViewPagerPresenter extends BasePresenter<IMPhotoViewPagerContract.View> implements IMPhotoViewPagerContract.Presenter {
    private final Context mContext;

    @Inject
    public IMPhotoViewPagerPresenter(Context context) {
        mContext = context;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        Intent intent = getView().getIntent();
        // The position defaults to 0, the first photo, if the intent lacks it.
        getView().showPhotos(intent.getParcelableArrayListExtra(IMTeamFullPhotoActivity.INTENT_EXTRA_IMAGE),
                intent.getIntExtra(IMTeamFullPhotoActivity.INTENT_EXTRA_IMAGE_POSITION, 0));
    }

    @Override
    public void savePicture(String imagePath) {
        Single.fromCallable(() -> {
            File source = new File(imagePath);
            // The copy keeps the source file name in the app-specific external pictures directory,
            // so saving the same picture twice overwrites the earlier copy.
            File target = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), source.getName());
            // try-with-resources closes both streams even when the copy fails.
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                for (int read; (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                }
            }
            return target;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().<File>bindToLifecycle())
                .subscribe(file -> getView().toast("图片已保存至" + file.getPath()), throwable -> getView().toast("保存失败"));
    }
}
