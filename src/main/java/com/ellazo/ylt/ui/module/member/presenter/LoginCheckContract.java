package com.ellazo.ylt.ui.module.member.presenter;

import android.content.Intent;
import android.net.Uri;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;

/**
 * The second login step: a verification code sent to the agent's mobile.
 */
public interface LoginCheckContract {

    interface View extends BaseView {

        Intent getIntent();

        void setRemindText(String str);

        void navigateToHome(Uri uri);
    }

    interface Presenter extends IPresenter<View> {

        String getPhone();

        void getvertifyCode();

        void loginWithKey(String code);
    }
}
