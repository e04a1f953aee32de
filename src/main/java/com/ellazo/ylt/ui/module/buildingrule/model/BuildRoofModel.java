/*
 * A read-only list of a building's blocks, each pairing a numeric id with a name; only getters are
 * declared, so nothing here fills the fields.
 */
package com.ellazo.ylt.ui.module.buildingrule.model;

import java.util.List;

/**
 * The blocks (栋座) of a building.
 */
public class BuildRoofModel {
    private List<BuildRoofNamesModel> roofList;

    public List<BuildRoofNamesModel> getRoofList() {
        return roofList;
    }

    public static class BuildRoofNamesModel {
        private int buildingSetRoofId;
        private String roofName;

        public int getBuildingSetRoofId() {
            return buildingSetRoofId;
        }

        public String getRoofName() {
            return roofName;
        }
    }
}
