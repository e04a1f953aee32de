package com.ellazo.ylt.ui.module.member.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;

/**
 * First registration step: mobile, password and the code the server sends to the mobile.
 */
public interface RegisteredContract {

    interface View extends BaseView {

        void startCheckCodeCountDown();

        void navigateToRegisteredNext(String phoneNumber, String password, String checkCode);
    }

    interface Presenter extends IPresenter<View> {

        void sendCheckCode(String phoneNumber);

        void clickBtnNext(String phoneNumber, String password, String checkCode);
    }
}
