package com.ellazo.ylt.ui.module.common.presenter;

import java.io.File;

/**
 * What became of a photo the camera was asked to take.
 */
public interface OnCameraResultListener {

    void onPhotoResultOK(File file);

    void onPhotoResultFail(Throwable e);
}
