/*
 * Pairs a view that shows a list of organisations with a presenter that loads it.
 */
package com.ellazo.ylt.ui.module.workbench.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.ui.module.workbench.model.OrgModel;

import java.util.List;

/**
 * The company's organisations, to choose from.
 */
public interface CommonChooseOrgContract {

    interface View extends BaseView {

        void showOrgs(List<OrgModel> orgs);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * The results arrive through View.showOrgs.
         */
        void loadOrgs();
    }
}
