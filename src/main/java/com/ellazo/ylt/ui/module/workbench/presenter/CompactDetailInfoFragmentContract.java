package com.ellazo.ylt.ui.module.workbench.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;

/**
 * The contract's information and its audit: first and second audit, reverse, deal, deal reverse
 * and cancellation.
 */
public interface CompactDetailInfoFragmentContract {

    interface View extends BaseView {

        void showCompactDetail(CompactDetailInfoModel model);
    }

    interface Presenter extends IPresenter<View> {

        void audit(int dealId, String action, String actionName);
    }
}
