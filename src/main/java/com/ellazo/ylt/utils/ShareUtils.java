package com.ellazo.ylt.utils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shares pictures and links to other apps.
 */
@Singleton
public class ShareUtils {

    @Inject
    public ShareUtils() {
    }
}
