/*
 * Pairs a view that shows the company's roles with a presenter that loads them.
 */
package com.ellazo.ylt.ui.module.workbench.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.CompRoleModel;

import java.util.List;

/**
 * The company's roles, each with its management level.
 */
public interface RoleManageContract {

    interface View extends BaseView {

        void showRoles(List<CompRoleModel> roles);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * The results arrive through View.showRoles.
         */
        void loadRoles();
    }
}
