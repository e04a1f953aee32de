package com.ellazo.ylt.model.entity;

/**
 * An agent of the company found by name or mobile, as the property key desk lends keys to.
 */
public class PropertySearchUserModel {
    private int archiveId;
    private String userName;
    private String userMobile;
    private String deptName;

    public int getArchiveId() {
        return archiveId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getDeptName() {
        return deptName;
    }
}
