package com.ellazo.ylt.ui.module.house.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.HouseMatchDetailModel;

import java.util.List;

public interface HouseSeekCustomerContract {

    interface View extends BaseView {
        Intent getIntent();

        void showCustomers(List<HouseMatchDetailModel> customers);

        void showEmptyView();
    }

    interface Presenter extends IPresenter<View> {
        /** The items a customer must match: building, room, floor, area, price. */
        void setMatchItems(List<String> items);

        /** "comp" for the agent's company, "all" for every company. */
        void setScope(String scope);

        /** Customers registered within these days (0: any time). */
        void setDays(int days);

        void setDegreeLow(int degreeLow);
    }
}
