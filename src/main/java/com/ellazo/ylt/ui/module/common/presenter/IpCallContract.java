package com.ellazo.ylt.ui.module.common.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;

/**
 * Calling someone whose phone the screen doesn't show: a house's owner (the screen dials the
 * phone fetched for it), or a customer through the company's call platform, which rings the agent
 * back and then the customer.
 */
public interface IpCallContract {

    interface View extends BaseView {
        /**
         * Dials the fetched phone; only the screens that call a house's owner are handed one.
         */
        default void callPhone(String phone) {
        }
    }

    interface Presenter extends IPresenter<View> {
        void callHouseOwner(int caseType, int houseId, boolean commonOwner);

        void ipCall(int type, int contactType, int contactId);
    }
}
