package com.ellazo.ylt.ui.module.im.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.AddressBookListModel;
import com.ellazo.ylt.model.entity.OrganizationListModel;
import com.ellazo.ylt.model.entity.UsersListModel;

import java.util.List;

public interface AddressBookFrameworkContract {

    interface View extends BaseView {
        /**
         * The opened node (the last of the path) and what lies below it.
         */
        void showOrganization(List<AddressBookListModel> path, OrganizationListModel organization);

        void showLoadError();

        /**
         * Employees picked before the address book opened.
         */
        void showPreselectedUsers(List<AddressBookListModel> users);
    }

    interface Presenter extends IPresenter<View> {
        void openNode(String itemType, int itemId);

        /**
         * Opens an earlier node of the path again.
         */
        void backTo(AddressBookListModel node);

        /**
         * Opens the node above the current one; false at the first node.
         */
        boolean goBack();

        boolean isFirstNode();

        void loadPreselectedUsers(List<Integer> userIds);

        /**
         * Opens the current node again, as it now stands.
         */
        void reload();

        /**
         * Moves an employee into the current node.
         */
        void addUser(UsersListModel user);
    }
}
