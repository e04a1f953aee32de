package com.ellazo.ylt.ui.module.member.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;

/**
 * The login screen: mobile and password, checked by the server.
 */
public interface LoginContract {

    interface View extends BaseView {

        /**
         * The server took the mobile and password: go on to the verification code.
         */
        void navigateToLoginCheck(String mobile, String password);
    }

    interface Presenter extends IPresenter<View> {

        void login(String mobile, String password);
    }
}
