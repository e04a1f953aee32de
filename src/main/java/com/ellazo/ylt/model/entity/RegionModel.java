package com.ellazo.ylt.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A region of the city and its sections (business areas).
 */
public class RegionModel {
    private int regionId;
    private String regionName;
    private List<SectionModel> sections = new ArrayList<>();

    public int getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public List<SectionModel> getSections() {
        return sections;
    }
}
