package com.ellazo.ylt.ui.module.common.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;

/**
 * Calling a house's owner from a screen that doesn't show the owner's phone.
 */
public interface IpCallContract {

    interface View extends BaseView {
        void callPhone(String phone);
    }

    interface Presenter extends IPresenter<View> {
        void callHouseOwner(int caseType, int houseId, boolean commonOwner);
    }
}
