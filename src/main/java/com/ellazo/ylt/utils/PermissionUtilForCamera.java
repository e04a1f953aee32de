package com.ellazo.ylt.utils;

import android.Manifest;
import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Asks for what recording a video needs: the camera and the microphone.
 */
public class PermissionUtilForCamera {

    @Inject
    public PermissionUtilForCamera() {
    }

    /**
     * Emits true when both are granted.
     */
    public Observable<Boolean> requestRecordPermissions(Activity activity) {
        return new RxPermissions(activity).request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }
}
