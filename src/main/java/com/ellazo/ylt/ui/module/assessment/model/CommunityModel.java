package com.ellazo.ylt.ui.module.assessment.model;

/**
 * A community (楼盘) a house may be assessed in.
 */
public class CommunityModel {
    private int buildingId;
    private String buildingName;

    public int getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }
}
