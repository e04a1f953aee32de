package com.ellazo.ylt.ui.module.member.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.PayOrderResult;

/**
 * Cash top-up: the server opens an order for the amount, which the chosen channel then pays.
 */
public interface CashRechargeContract {

    interface View extends BaseView {

        void showOrderSuccess(String type, PayOrderResult result);
    }

    interface Presenter extends IPresenter<View> {

        void getOrderCapture(String type, double amount);
    }
}
