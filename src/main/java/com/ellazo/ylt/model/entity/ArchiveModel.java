package com.ellazo.ylt.model.entity;

/**
 * The logged-in agent: who they are, their company and department, and the session's token.
 */
public class ArchiveModel {
    private int archiveId;
    private String token;
    private String userName;
    private String userMobile;
    private String userPhoto;
    private String compName;
    private String deptName;

    public int getArchiveId() {
        return archiveId;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getCompName() {
        return compName;
    }

    public String getDeptName() {
        return deptName;
    }
}
