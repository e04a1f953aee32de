/*
 * Declares the view and presenter for a house's key: the presenter runs key actions and fetches
 * the agents to lend to, and the view shows the resulting key state and that agent list.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.model.entity.HouseKeyModel;
import com.ellazo.ylt.model.entity.UsersListModel;

import java.util.List;

public interface HouseKeyContract {

    interface View extends BaseView {
        void showHouseKey(HouseKeyModel houseKey);

        void showLendUsers(List<UsersListModel> users);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * Must come before any key action, because the presenter reads the house's case type and
         * id from it.
         */
        void setHouseDetail(HouseDetailModel houseDetail);

        void submitKey(String keyNo);

        void onClickLend();

        void lendKey(UsersListModel user);

        void backKey();

        void removeKey();

        void remarkKey(String remark);
    }
}
