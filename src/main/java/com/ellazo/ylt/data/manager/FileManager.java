package com.ellazo.ylt.data.manager;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Where the app keeps the files it makes: the videos it records.
 */
@Singleton
public class FileManager {
    private final Context mContext;

    @Inject
    public FileManager(Context context) {
        mContext = context;
    }

    /**
     * A new file for a recorded video (or one part of it).
     */
    public File newVideoFile(String prefix) {
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = new File(mContext.getFilesDir(), "video");
        }
        dir.mkdirs();
        return new File(dir, prefix + "_" + System.currentTimeMillis() + ".mp4");
    }
}
