package com.ellazo.ylt.ui.module.entrust.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.EntrustInfoModel;
import com.ellazo.ylt.model.entity.OrderSettingModel;

import java.util.List;

/**
 * The entrustments the agent took, and how the agent takes them.
 */
public interface EntrustListContract {

    interface View extends BaseView {

        void showEntrustList(List<EntrustInfoModel> entrusts, boolean firstPage, boolean hasMore);

        void showEmptyView();

        void showErrorView();

        void showOrderSetting(OrderSettingModel setting);

        /**
         * The agent may take no orders now: why, and how to get the qualification back.
         */
        void showQualifedFreeze(OrderSettingModel setting);

        void navigateToEntrustDetail(int entrustId);
    }

    interface Presenter extends IPresenter<View> {

        void refreshData();

        void loadMoreData();

        void onClickWorkingSetting();

        void updateOrderSetting(String rentBrokerage, String buyBrokerage);

        void onClickEntrust(EntrustInfoModel entrust);

        void applyRecovery();
    }
}
