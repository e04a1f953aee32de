package com.ellazo.ylt.utils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Face recognition for the screens that verify an agent or owner by face.
 */
@Singleton
public class FaceDiscernHelper {

    @Inject
    public FaceDiscernHelper() {
    }
}
