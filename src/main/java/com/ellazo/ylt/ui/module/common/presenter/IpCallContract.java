package com.ellazo.ylt.ui.module.common.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;

/**
 * Calling someone whose phone the screen doesn't show (a customer, a house's owner) through the
 * company's call platform, which rings the agent back and then them.
 */
public interface IpCallContract {

    interface View extends BaseView {
    }

    interface Presenter extends IPresenter<View> {
        void ipCall(int type, int contactType, int contactId);
    }
}
