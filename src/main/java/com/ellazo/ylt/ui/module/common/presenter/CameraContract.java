package com.ellazo.ylt.ui.module.common.presenter;

import android.net.Uri;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;

/**
 * Taking a photo with the system camera into a file of the app.
 */
public interface CameraContract {

    interface View extends BaseView {

        void navigateToSystemCamera(Uri outPutUri);

        void showPermissionDialog();
    }

    interface Presenter extends IPresenter<View> {

        void setOnCameraResultListener(OnCameraResultListener listener);

        void onRequestCameraPermission(boolean grant);

        void onTakeAPictureResult(int resultCode);
    }
}
