package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.CooperateDetailModel;

import java.util.List;

/**
 * The agent's cooperations, those they applied for and those asked of them, by source, status and
 * time; and how many applications wait for the agent's answer.
 */
public interface HouseCooperationListContract {
    int FILTER_SOURCE = 0;
    int FILTER_STATUS = 1;
    int FILTER_TIME = 2;

    interface View extends BaseView {
        void showCooperationList(List<CooperateDetailModel> cooperations);

        void showLoadError();

        void showFilter(int filter, String text, boolean checked);

        void showPendingCount(int count);
    }

    interface Presenter extends IPresenter<View> {
        void refresh();

        /** Moves the filter (source, status, time) on to its next choice and shows the list again. */
        void nextFilter(int filter);

        /** Shows the applications that wait for the agent's answer. */
        void showPending();
    }
}
