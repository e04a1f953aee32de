package com.ellazo.ylt.model.entity;

/**
 * A building (estate) of the company's city, as the building pickers list it.
 */
public class BuildingModel {
    private int buildingId;
    private String buildingName;
    private String regionName;
    private String sectionName;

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
}
