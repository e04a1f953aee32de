package com.ellazo.ylt.ui.module.member.presenter;

import android.app.Activity;
import android.net.Uri;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.ArchiveModel;

/**
 * Real-name certification: name, ID number and ID card photo, checked by face or, failing that,
 * reviewed by hand with a photo of the agent holding the card.
 */
public interface AutonymApproveContract {

    interface View extends BaseView {

        void showArchive(ArchiveModel archiveModel);

        void showPhoto(int photoType, String url);

        void showManualReviewHint();

        void authSubmitted(ArchiveModel archiveModel);
    }

    interface Presenter extends IPresenter<View> {

        void uploadPhoto(int photoType, Uri uri);

        void submit(Activity activity, String realName, String idNumber, String firmName, boolean manual);
    }
}
