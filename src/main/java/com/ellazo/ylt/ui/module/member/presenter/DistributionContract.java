/*
 * Contract between the distribution pay screen and its presenter. The view supplies the intent and
 * the total amount, and it receives the balances and the result of either payment route.
 */
package com.ellazo.ylt.ui.module.member.presenter;

import android.content.Intent;
import android.graphics.Bitmap;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.DistributionPayModel;

/**
 * Paying a distribution order: from the balances, through a pay channel, by a QR code, or by a
 * friend.
 */
public interface DistributionContract {

    interface DistributionView extends BaseView {

        Intent getIntent();

        double getTotalFree();

        void userAccountInfo(double balance, double promoteCashBackBalance);

        /**
         * Follows payWay, where the agent pays with a mode of their own; paymentSuccess follows
         * payment, where others pay, and also carries a service number.
         */
        void paySuccess(String payWay, DistributionPayModel distributionPayModel);

        void paymentSuccess(String payWay, DistributionPayModel distributionPayModel, String serviceTel);
    }

    interface Presenter extends IPresenter<DistributionView> {

        void payWay(String payWay, int payMode);

        void payment(String payWay);

        Bitmap encodeAsBitmap(String content);

        String getArchiveId();

        String getCityId();
    }
}
