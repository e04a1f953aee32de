/*
 * Contract for the AI answer panel. The view supplies its fragment arguments and shows the loaded
 * question; the presenter loads it and records the verdict.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import android.os.Bundle;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.AiQuestionIdModel;

public interface AiCustomerButtonFragmentConstract {

    interface View extends BaseView {
        Bundle getArguments();

        void showInfo(AiQuestionIdModel aiQuestionIdModel);
    }

    interface Presenter extends IPresenter<View> {
        void queryInfo();

        /**
         * The agent found the answer helpful ("1") or not ("2").
         */
        void checked(String likesFlag);
    }
}
