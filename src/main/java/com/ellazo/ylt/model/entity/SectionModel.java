/*
 * Read-only pairing of a section's id and name with its region's id and name; nothing here assigns
 * them, so unset fields stay 0 or null.
 */
package com.ellazo.ylt.model.entity;

/**
 * A section (business area) of a region.
 */
public class SectionModel {
    private int sectionId;
    private String sectionName;
    private int regionId;
    private String regionName;

    public int getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }
}
