/*
 * Pairs the profile screen with its presenter: the presenter loads the profile and region, sends
 * the view to the album or the region chooser and returns the uploaded avatar, while the view
 * reports the album choice and asks for the region change.
 */
package com.ellazo.ylt.ui.module.member.presenter;

import android.net.Uri;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.UploadFileModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The agent's profile as the server has it: shown, with a new avatar and service sections.
 */
public interface AuthenticationResultContract {

    interface View extends BaseView {

        /**
         * AuthenticationResultPresenter passes false for isModifyNick.
         */
        void showArchiveModel(ArchiveModel archiveModel, boolean isModifyNick);

        void setRegionSection(String regionSection);

        void jumpToChooseRegionSection(ArrayList<Integer> chooseSectionList);

        void navigateToSystemAlbum();

        void showHeadPortrait(UploadFileModel uploadFileModel);
    }

    interface Presenter extends IPresenter<View> {

        void onChoosePhotoFromAlbum();

        void onSelectPhotoFromAlbum(List<Uri> uris);

        void onChangeRegionSection();
    }
}
