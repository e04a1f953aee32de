package com.ellazo.ylt.model.entity;

import java.util.List;

/**
 * One organisation node and what lies below it: its nodes, and the employees placed in it.
 */
public class OrganizationListModel {
    private AddressBookListModel node;
    private List<AddressBookListModel> orgList;
    private List<UsersListModel> userList;

    public AddressBookListModel getNode() {
        return node;
    }

    public List<AddressBookListModel> getOrgList() {
        return orgList;
    }

    public List<UsersListModel> getUserList() {
        return userList;
    }
}
