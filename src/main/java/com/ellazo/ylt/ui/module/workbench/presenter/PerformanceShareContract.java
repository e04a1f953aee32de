package com.ellazo.ylt.ui.module.workbench.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.ui.module.workbench.model.PerformanceModel;

import java.util.List;

/**
 * How a contract's performance is shared, among stores (company) or agents (employee).
 */
public interface PerformanceShareContract {

    interface View extends BaseView {

        void showPerformance(List<PerformanceModel> performances);
    }

    interface Presenter extends IPresenter<View> {

        void loadPerformance(int dealId, String type);
    }
}
