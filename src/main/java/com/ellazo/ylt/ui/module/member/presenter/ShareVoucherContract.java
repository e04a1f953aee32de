package com.ellazo.ylt.ui.module.member.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.SocialShareMediaEnum;
import com.ellazo.ylt.ui.module.member.model.ShareTrainVouchersModel;
import com.ellazo.ylt.ui.module.member.model.TrainingVouchersModel;

/**
 * Giving part of a training voucher away: the server splits the amount off as a share picture,
 * which goes to WeChat or to a colleague's chat.
 */
public interface ShareVoucherContract {

    interface View extends BaseView {

        Intent getIntent();

        void showView(TrainingVouchersModel trainingVouchersModel);

        void setMoney(Integer shareAmount);

        void shareMoneyDialog();

        void navigateToShareActivity(String shareImage);

        void shareToWeichat(ShareTrainVouchersModel shareTrainVouchersModel);

        void finishActivity();
    }

    interface Presenter extends IPresenter<View> {

        void submitTotalMoney();

        void shareTrainMoney(int amount);

        void shareTrainVoucher(SocialShareMediaEnum media);

        void sharehouseToChat(Intent data);
    }
}
