package com.ellazo.ylt.ui.module.common.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;

import com.ellazo.ylt.R;

import io.reactivex.subjects.PublishSubject;

/**
 * Bottom sheet for taking a photo or picking one from the album; the choice is only emitted
 * through the subject, the dialog does not dismiss itself.
 */
public class PhotoModeSelectDialog extends BottomSheetDialog {

    public enum PhotoModeEnum {CAMERA, ALBUM}

    private final PublishSubject<PhotoModeEnum> photoModeSelectedPublishSubject = PublishSubject.create();

    public PhotoModeSelectDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_photo_mode_select);
        findViewById(R.id.btn_photo_camera).setOnClickListener(v -> photoModeSelectedPublishSubject.onNext(PhotoModeEnum.CAMERA));
        findViewById(R.id.btn_photo_album).setOnClickListener(v -> photoModeSelectedPublishSubject.onNext(PhotoModeEnum.ALBUM));
        findViewById(R.id.btn_photo_cancel).setOnClickListener(v -> dismiss());
    }

    public PublishSubject<PhotoModeEnum> getPhotoModeSelectedPublishSubject() {
        return photoModeSelectedPublishSubject;
    }
}
