/*
 * Declares the view and presenter of a house-to-customer match page. The presenter loads the
 * match, applies for cooperation and tells whether the logged-in agent owns the customer. The view
 * supplies its Intent and shows the compared lines, both sides, the other agent, and either the
 * content or an error.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.BrokerInfoModel;
import com.ellazo.ylt.model.entity.HouseMatchDataModel;
import com.ellazo.ylt.model.entity.HouseMatchDetailModel;

import java.util.List;

public interface HouseMatchContact {

    interface View extends BaseView {
        Intent getIntent();

        void addDataList(List<HouseMatchDataModel> dataList);

        /** isHouseConfigMatch: the house is the other agent's and the customer the logged-in agent's. */
        void showDetailInfo(boolean isHouseConfigMatch, HouseMatchDetailModel model);

        void showAgentInfo(BrokerInfoModel model);

        void showErrorView(Throwable throwable);

        void showNetWorkError(Throwable throwable);

        void showContent();
    }

    interface Presenter extends IPresenter<View> {
        void loadMatchInfo();

        void onClickApply(HouseMatchDetailModel model);

        boolean isCustomerOwner();
    }
}
