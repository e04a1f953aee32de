package com.bravadex.ipanosdk.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one file from the camera into saveDir/fileName on a worker thread, and tells the
 * callback on the main thread. Whatever the camera answers is saved, an error page too: only a
 * transport error is reported as an error, so the caller judges the file (its size).
 */
public class FileDownloadUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String mSaveDir;
    private final String mFileName;
    private final String mUrl;
    private final FileUrlCallBack mCallBack;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public FileDownloadUtils(String saveDir, String fileName, String url, FileUrlCallBack callBack) {
        mSaveDir = saveDir;
        mFileName = fileName;
        mUrl = url;
        mCallBack = callBack;
    }

    public void start() {
        new Thread(() -> {
            File file = new File(mSaveDir, mFileName);
            try (Response response = CLIENT.newCall(new Request.Builder().url(mUrl).build()).execute()) {
                file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                }
                mHandler.post(() -> mCallBack.result(file.getPath()));
            } catch (IOException | IllegalArgumentException e) {
                mHandler.post(() -> mCallBack.error(e.toString()));
            }
        }).start();
    }
}
