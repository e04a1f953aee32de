package com.ellazo.ylt.ui.module.workloadstatistics.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.OperationCountModel;

/**
 * 工作量详情: what an agent (or a store) of a leaderboard did in the month: houses registered and
 * keys submitted.
 */
public interface OperationContract {

    interface View extends BaseView {

        Intent getIntent();

        /**
         * The counts of the month, from startTime to endTime (yyyy-MM-dd).
         */
        void showOperation(OperationCountModel count, String startTime, String endTime);
    }

    interface Presenter extends IPresenter<View> {
    }
}
