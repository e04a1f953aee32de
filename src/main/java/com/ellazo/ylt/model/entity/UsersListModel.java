package com.ellazo.ylt.model.entity;

/**
 * An agent of the company, as the employee pickers list them.
 */
public class UsersListModel {
    private int archiveId;
    private String userName;
    private String deptName;
    private String userMobile;

    public int getArchiveId() {
        return archiveId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getUserMobile() {
        return userMobile;
    }
}
