/*
 * Splits the assessment screen into a view that shows scope and role pickers and a presenter that
 * fetches their choices, keeps the chosen dept id and position, checks them through the judge
 * methods and saves the targets, after which the view finishes.
 */
package com.ellazo.ylt.ui.module.member.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.CompanyRoleModel;
import com.ellazo.ylt.model.entity.OrganizationalStructureBean;

import java.util.List;

/**
 * The daily assessment of a scope of the company and a role: eight targets.
 */
public interface AssessConfigurationFragmentCtract {

    interface View extends BaseView {

        void showScopeDialog(List<OrganizationalStructureBean> list);

        void setScopeText(String text);

        void showRoleeDialog(List<CompanyRoleModel> list);

        void finishActivity();
    }

    interface Presenter extends IPresenter<View> {

        void showScope();

        void showRole();

        /**
         * true means the choice is missing.
         */
        boolean judgeScope(String scope);

        boolean judgeRole(String role);

        void setDeptId(String deptId);

        void setUserPosition(String userPosition);

        void updateTaskInspect(String... targets);
    }
}
