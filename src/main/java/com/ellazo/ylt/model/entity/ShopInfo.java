package com.ellazo.ylt.model.entity;

/**
 * A store as its edit screen shows it: where it stands in the organisation, its description and
 * its project manager.
 */
public class ShopInfo {
    private int deptId;
    private String deptName;
    private int areaId;
    private String zone;
    private int regId;
    private String region;
    private String describe;
    private int managerId;
    private String managerName;

    public int getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getZone() {
        return zone;
    }

    public int getRegId() {
        return regId;
    }

    public String getRegion() {
        return region;
    }

    public String getDescribe() {
        return describe;
    }

    public int getManagerId() {
        return managerId;
    }

    public String getManagerName() {
        return managerName;
    }
}
