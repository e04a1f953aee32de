package com.ellazo.ylt.model.entity;

/**
 * A role of the company (店长, 经纪人, ...).
 */
public class CompanyRoleModel {
    private String roleId;
    private String roleName;

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }
}
