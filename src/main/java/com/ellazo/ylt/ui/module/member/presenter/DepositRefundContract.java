package com.ellazo.ylt.ui.module.member.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.DepositInfoModel;
import com.ellazo.ylt.model.entity.UserAccountModel;

import java.util.List;

/**
 * Taking money back: a deposit, or the whole promotion cash-back to the bound fund account.
 */
public interface DepositRefundContract {

    interface View extends BaseView {

        void showDepositList(List<DepositInfoModel> deposits);

        void showAccount(UserAccountModel account);
    }

    interface Presenter extends IPresenter<View> {

        void loadDepositList();

        void refundDeposit(DepositInfoModel deposit);

        void withdraw();
    }
}
