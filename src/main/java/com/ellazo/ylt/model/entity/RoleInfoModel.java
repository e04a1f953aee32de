/*
 * Carries one role name, fixed at construction and only read afterwards; being Serializable lets
 * serialized holders embed it.
 */
package com.ellazo.ylt.model.entity;

import java.io.Serializable;

/**
 * An employee's role in the company.
 */
public class RoleInfoModel implements Serializable {
    private String roleName;

    public RoleInfoModel(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleName() {
        return roleName;
    }
}
