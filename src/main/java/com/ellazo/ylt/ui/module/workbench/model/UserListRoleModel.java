/*
 * Holds the JSON answer listing the users of a role: each UserModel carries an archive id, a name,
 * a department and the OrgModel entries it manages. Lists stay null when their keys are absent.
 */
package com.ellazo.ylt.ui.module.workbench.model;

import java.util.List;

/**
 * The agents who hold a role, each with the organisations they manage.
 */
public class UserListRoleModel {
    private List<UserModel> userList;

    public List<UserModel> getUserList() {
        return userList;
    }

    /**
     * Static, so Gson can build it without an enclosing instance.
     */
    public static class UserModel {
        private int archiveId;
        private String userName;
        private String deptName;
        private List<OrgModel> manageOrgs;

        public int getArchiveId() {
            return archiveId;
        }

        public String getUserName() {
            return userName;
        }

        public String getDeptName() {
            return deptName;
        }

        public List<OrgModel> getManageOrgs() {
            return manageOrgs;
        }
    }
}
