/*
 * Declares the sign-in screen's contract: the view opens the album or camera, shows the chosen
 * photo and its upload progress, and reports a finished sign-in, while the presenter takes the
 * photo choice, its removal and the commit of remark, time and place.
 */
package com.ellazo.ylt.ui.module.sign.presenter;

import android.net.Uri;

import com.baidu.mapapi.search.core.PoiInfo;
import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.UploadProgressInfo;

/**
 * A sign-in at a place, with a remark and a photo.
 */
public interface SignCommitContract {

    interface View extends BaseView {

        void navigateToSystemAlbum(int maxCount);

        void navigateToSystemCamera(Uri photoUri);

        void commitSucess();

        void hideUploadProgress();

        void showSelectedPhoto(String photoPath);

        void showPhotoUploadProgress(UploadProgressInfo progressInfo);
    }

    interface Presenter extends IPresenter<View> {

        void commitSign(String remark, String signTime, PoiInfo poiInfo);

        void onSelectPhotoFromAlbum(String photoPath);

        void onClickdeletePhote();
    }
}
