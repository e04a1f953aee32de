package com.ellazo.ylt.model.entity;

import java.io.Serializable;

/**
 * A building (estate) of the company's city, as the building pickers list it, and whether the
 * agent follows it.
 */
public class BuildingModel implements Serializable {
    private int buildingId;
    private String buildingName;
    private String regionName;
    private String sectionName;
    private boolean attention;

    public int getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public boolean isAttention() {
        return attention;
    }
}
