/*
 * Stand-in for the outside face-recognition service the agent's face is checked with (not to be
 * had here). A plain stand-in: no face is ever recognised, so every check answers "not passed"
 * and the screens fall back to their manual review.
 */
package com.ellazo.ylt.utils;

import android.app.Activity;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;

/**
 * Face recognition for the screens that verify an agent or owner by face.
 */
@Singleton
public class FaceDiscernHelper {

    @Inject
    public FaceDiscernHelper() {
    }

    /**
     * Whether the face in front of the camera is the person of the name and ID number.
     */
    public Single<Boolean> faceDiscern(Activity activity, String realName, String idNumber) {
        return Single.just(false);
    }
}
