/*
 * Declares the view and presenter of the role management-level screen. The view supplies its
 * arguments bundle and shows the role, its agents, a level-choice dialog and the organisation
 * picker, while the presenter handles the screen's clicks and level changes.
 */
package com.ellazo.ylt.ui.module.workbench.presenter;

import android.os.Bundle;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.CommonChooseOrgModel;
import com.ellazo.ylt.model.entity.CompRoleModel;
import com.ellazo.ylt.ui.module.workbench.model.UserListRoleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A role's management level (set once) and the agents holding it, each with the organisations
 * they manage at that level.
 */
public interface RoleManageLevelContract {

    interface View extends BaseView {

        Bundle getArguments();

        void hideOrShowEmptyLayout(String statusViewLayoutStatus);

        /**
         * Receives the agents together with the role they hold.
         */
        void flushData(List<UserListRoleModel.UserModel> userModels, CompRoleModel model);

        void initView(CompRoleModel model);

        void showRoleLevelDialog(List<String> mapString);

        void navigateToCommOrgActivity(CommonChooseOrgModel model);

        void updateManageLevel(CompRoleModel manageLevel);
    }

    interface Presenter extends IPresenter<View> {

        void initData();

        void refreshUserList();

        void onTextChanged(String text);

        void onLevelClick();

        void onEditOrAddClick(UserListRoleModel.UserModel userModel);

        /**
         * Gives the text shown for a numeric management level.
         */
        String getLevelStr(int manageLevel);

        void changLevel(String field);

        void updateLevel(CompRoleModel manageLevel);

        /**
         * Takes a raw ArrayList, so its element type is set by the caller.
         */
        void updateManage(ArrayList itemModelList);
    }
}
