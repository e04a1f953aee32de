/*
 * Contract for the frequent contacts list. The view shows the list, opens team or one-to-one
 * chats, shows the call type menu and starts the chosen call; the presenter decides which of these
 * to do.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.IMShareListModel;
import com.ellazo.ylt.model.entity.IconMenuModel;

import java.util.ArrayList;
import java.util.List;

public interface FrequenContractFragmentContract {

    interface View extends BaseView {
        void setAdapterData(List<IMShareListModel> list);

        void startTeam(String teamId);

        void startP2P(String accId);

        /**
         * Shows a menu of call types for one contact, passing the contact along with the entries.
         */
        void showSelectPhone(ArrayList<IconMenuModel> menuModels, IMShareListModel data);

        void startNormalCall(IMShareListModel imShareListModel);

        void startNetCall(IMShareListModel imShareListModel);
    }

    interface Presenter extends IPresenter<View> {
        void queryGroup();

        void setOnclick(IMShareListModel data);

        void onClickPhone(IMShareListModel data);

        void onSelectedItem(IconMenuModel iconMenuModel, IMShareListModel data);
    }
}
