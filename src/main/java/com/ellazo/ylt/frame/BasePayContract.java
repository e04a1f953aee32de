package com.ellazo.ylt.frame;

import android.app.Activity;

import com.ellazo.ylt.model.entity.PayOrderResult;

/**
 * Paying an order the server opened, through Alipay or WeChat.
 */
public interface BasePayContract {

    interface View extends BaseView {

        void showPaySuccess();

        void showPayDialog();

        void onWeiXinPaySuccess();
    }

    interface Presenter extends IPresenter<View> {

        void onSelectAliPay(Activity activity, String sign);

        void onSelectWeiXin(PayOrderResult payOrderResult);
    }
}
