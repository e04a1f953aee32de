package com.ellazo.ylt.ui.module.im.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.event.HouseCooperationEvent;

public interface P2PHouseCooperationContract {

    interface View extends BaseView {
        /**
         * Shows the customer side's cooperation code for the house side to scan.
         */
        void showCooperationCode(String code);

        /**
         * Asks the house side for the code the customer side shows.
         */
        void askCooperationCode(HouseCooperationEvent event);

        /**
         * The cash red bag a concluded deal brought the agent.
         */
        void showRedBag(String cooperationId, String custName, String money);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * A step the agent chose on a cooperation card of the chat.
         */
        void onHouseCooperation(HouseCooperationEvent event);

        /**
         * The house side scanned (entered) the customer side's code.
         */
        void confirmCode(HouseCooperationEvent event, String code);
    }
}
