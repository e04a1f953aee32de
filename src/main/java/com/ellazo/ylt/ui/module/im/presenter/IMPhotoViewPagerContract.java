/*
 * Contract for the photo pager. The view supplies its intent and shows the photo list at a start
 * position; the presenter saves one picture.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.PhotoImgPathModel;

import java.util.ArrayList;

public interface IMPhotoViewPagerContract {

    interface View extends BaseView {
        Intent getIntent();

        void showPhotos(ArrayList<PhotoImgPathModel> list, int postion);
    }

    interface Presenter extends IPresenter<View> {
        void savePicture(String imagePath);
    }
}
