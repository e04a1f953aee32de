/*
 * Links the detail's intro to its presenter. The presenter needs the current detail first, then
 * sends each action as an update. The view gets the new detail, a real-name prompt, the agents to
 * hand the house to, or the lease pay types.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.model.entity.UsersListModel;

import java.util.List;

public interface HouseDetailIntroContract {

    interface View extends BaseView {
        void notifyHouseDetail(HouseDetailModel houseDetail);

        /** The server asks for the agent's real-name certification first. */
        void showRealNameDialog(String message);

        void showShiftUsers(List<UsersListModel> users);

        /**
         * selected is the house's current pay type, so the view can mark it among the choices.
         */
        void showLeasePayTypes(String selected, List<DicDefinitionModel> payTypes);
    }

    interface Presenter extends IPresenter<View> {
        void setHouseDetail(HouseDetailModel houseDetail);

        void updateShareFlag();

        /** Opens the house to cooperation, the partner getting cooperateRate percent of the commission (0: free). */
        void shareHouse(int cooperateRate);

        void changeToTrueHouse();

        void setPublish(boolean publish);

        void onClickShift();

        void shiftTo(UsersListModel user);

        void onClickInstalment();

        void setLeasePayType(String leasePayType);
    }
}
