/*
 * Contract for picking company users: the presenter searches by keyword and the view shows the
 * users found.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.UsersListModel;

import java.util.List;

public interface OrganizationSelectUserContract {

    interface View extends BaseView {
        void showUsers(List<UsersListModel> users);
    }

    interface Presenter extends IPresenter<View> {
        void searchUsers(String keyword);
    }
}
