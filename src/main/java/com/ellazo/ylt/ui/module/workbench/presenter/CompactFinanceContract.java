/*
 * Pairs a view that shows a contract's money entries with a presenter that loads them by deal id.
 */
package com.ellazo.ylt.ui.module.workbench.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.ui.module.workbench.model.ProFianclistModel;

import java.util.List;

/**
 * The money entries of a contract: receivable and received.
 */
public interface CompactFinanceContract {

    interface View extends BaseView {

        void showFinanceList(List<ProFianclistModel> finances);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * The list comes back through View.showFinanceList.
         */
        void loadFinanceList(int dealId);
    }
}
