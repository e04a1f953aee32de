package com.ellazo.ylt.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps files it can make again.
 */
public final class SimpleDataStorage {

    private SimpleDataStorage() {
    }

    /**
     * The folder of this name in the app's cache (the external cache where there is one), made if
     * missing.
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        File cache = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(cache, uniqueName);
        dir.mkdirs();
        return dir;
    }
}
