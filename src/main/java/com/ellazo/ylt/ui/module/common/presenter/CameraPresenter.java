package com.ellazo.ylt.ui.module.common.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.FileProvider;

import com.ellazo.ylt.frame.BasePresenter;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class CameraPresenter extends BasePresenter<CameraContract.View> implements CameraContract.Presenter {
    private final Context mContext;
    private OnCameraResultListener mListener;
    private File mPhotoFile;

    @Inject
    public CameraPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void setOnCameraResultListener(OnCameraResultListener listener) {
        mListener = listener;
    }

    /**
     * With the permissions, the camera writes to a new file in the app's cache; without them, the
     * screen says where to grant them.
     */
    @Override
    public void onRequestCameraPermission(boolean grant) {
        if (!grant) {
            getView().showPermissionDialog();
            return;
        }
        // Shared with the camera through the app's FileProvider (res/xml/file_paths): a file:// uri
        // may not leave the app.
        File dir = new File(mContext.getCacheDir(), "photos");
        dir.mkdirs();
        mPhotoFile = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        getView().navigateToSystemCamera(FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", mPhotoFile));
    }

    @Override
    public void onTakeAPictureResult(int resultCode) {
        if (mListener == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && mPhotoFile != null && mPhotoFile.length() > 0) {
            mListener.onPhotoResultOK(mPhotoFile);
        } else {
            mListener.onPhotoResultFail(new IOException("没有拍到照片"));
        }
    }
}
