package com.ellazo.ylt.ui.module.member.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;

/**
 * The page of what a certification asks for: of a person, or of a firm.
 */
public interface CertificationRequirementsContract {

    interface View extends BaseView {

        Intent getIntent();

        void showWebviewUrl(String webVideUrl, boolean peopleOrFirm);
    }

    interface Presenter extends IPresenter<View> {
    }
}
