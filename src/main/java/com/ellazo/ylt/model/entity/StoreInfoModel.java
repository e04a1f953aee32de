package com.ellazo.ylt.model.entity;

/**
 * An agent's store (department).
 */
public class StoreInfoModel {
    private String deptCname;

    public String getDeptCname() {
        return deptCname;
    }
}
