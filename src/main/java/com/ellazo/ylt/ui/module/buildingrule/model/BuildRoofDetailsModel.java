/*
 * Holds one block's details: the outer class has only getters, and its nested BuildUnit and
 * BuildRoom carry the units and rooms. BuildUnit also has setters for its rule codes and figures.
 * Both nested classes are Serializable, while the outer class is not. roomName is a static helper
 * that composes a room's name from the codes kept in a unit's roomCompositionRule and
 * roomSortRule.
 */
package com.ellazo.ylt.ui.module.buildingrule.model;

import java.io.Serializable;
import java.util.List;

/**
 * One block (栋座) of a building: its person in charge and its units, each with its rooms and the
 * houses for sale or lease in them.
 */
public class BuildRoofDetailsModel {
    /**
     * Codes for roomCompositionRule; roomName compares them with equals, and any value other than
     * "2", including null, gives no dash.
     */
    public static final String RULE_FLOOR_ROOM = "1";
    public static final String RULE_FLOOR_DASH_ROOM = "2";
    /**
     * Codes for roomSortRule; any value other than "2", including null, numbers the rooms.
     */
    public static final String SORT_NUMBER = "1";
    public static final String SORT_LETTER = "2";

    /**
     * Block id; ChooseRidgepoleAdapter marks the row with this id, and the top fragment passes it
     * to the change-block dialog.
     */
    private int buildingSetRoofId;
    private String roofName;
    private String principalName;
    private String principalMobile;
    private List<BuildUnit> units;

    public int getBuildingSetRoofId() {
        return buildingSetRoofId;
    }

    public String getRoofName() {
        return roofName;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public String getPrincipalMobile() {
        return principalMobile;
    }

    public List<BuildUnit> getUnits() {
        return units;
    }

    /**
     * A room's name by the unit's rules: the composition rule joins floor and room number
     * (101, or 1-01), the sort rule numbers the rooms of a floor (01, 02 or A, B).
     */
    public static String roomName(String compositionRule, String sortRule, int floor, int index) {
        // With letters, index 1 gives A and 2 gives B. With numbers, the index is padded to two
        // digits: 1 gives 01, and 105 stays 105.
        String room = SORT_LETTER.equals(sortRule) ? String.valueOf((char) ('A' + index - 1)) : String.format("%02d", index);
        // Floor 3, index 2 gives "3-02" under rule "2" with number sort, and "3B" under rule "1"
        // with letter sort. A negative floor keeps its sign, so -1 gives "-1-02".
        return floor + (RULE_FLOOR_DASH_ROOM.equals(compositionRule) ? "-" : "") + room;
    }

    /**
     * Its two rule codes are the ones roomName takes. setBuildingSetRoofId links the unit to a
     * block, and there is no getter for it in this class.
     */
    public static class BuildUnit implements Serializable {
        private int buildUnitId;
        private int buildingSetRoofId;
        private String buildUnitName;
        private String roomCompositionRule;
        private String roomSortRule;
        private int floors;
        private int underFloors;
        private int ladders;
        private int households;
        private String houseUseage;
        private String buildType;
        private String landType;
        private String landLimit;
        private String rightsLimit;
        private String buildYear;
        /**
         * Has a getter only; BuildingRoomAdapter.flushData accepts a null list and shows no rooms.
         */
        private List<BuildRoom> rooms;

        public int getBuildUnitId() {
            return buildUnitId;
        }

        public void setBuildingSetRoofId(int buildingSetRoofId) {
            this.buildingSetRoofId = buildingSetRoofId;
        }

        public String getBuildUnitName() {
            return buildUnitName;
        }

        public void setBuildUnitName(String buildUnitName) {
            this.buildUnitName = buildUnitName;
        }

        public String getRoomCompositionRule() {
            return roomCompositionRule;
        }

        public void setRoomCompositionRule(String roomCompositionRule) {
            this.roomCompositionRule = roomCompositionRule;
        }

        public String getRoomSortRule() {
            return roomSortRule;
        }

        public void setRoomSortRule(String roomSortRule) {
            this.roomSortRule = roomSortRule;
        }

        public int getFloors() {
            return floors;
        }

        public void setFloors(int floors) {
            this.floors = floors;
        }

        public int getUnderFloors() {
            return underFloors;
        }

        public void setUnderFloors(int underFloors) {
            this.underFloors = underFloors;
        }

        public int getLadders() {
            return ladders;
        }

        public void setLadders(int ladders) {
            this.ladders = ladders;
        }

        public int getHouseholds() {
            return households;
        }

        public void setHouseholds(int households) {
            this.households = households;
        }

        public String getHouseUseage() {
            return houseUseage;
        }

        public void setHouseUseage(String houseUseage) {
            this.houseUseage = houseUseage;
        }

        public String getBuildType() {
            return buildType;
        }

        public void setBuildType(String buildType) {
            this.buildType = buildType;
        }

        public String getLandType() {
            return landType;
        }

        public void setLandType(String landType) {
            this.landType = landType;
        }

        public String getLandLimit() {
            return landLimit;
        }

        public void setLandLimit(String landLimit) {
            this.landLimit = landLimit;
        }

        public String getRightsLimit() {
            return rightsLimit;
        }

        public void setRightsLimit(String rightsLimit) {
            this.rightsLimit = rightsLimit;
        }

        public String getBuildYear() {
            return buildYear;
        }

        public void setBuildYear(String buildYear) {
            this.buildYear = buildYear;
        }

        public List<BuildRoom> getRooms() {
            return rooms;
        }
    }

    /**
     * A room of a unit, with the ids of the houses for sale and for lease in it (comma-separated,
     * empty when none).
     */
    public static class BuildRoom implements Serializable {
        private String roomName;
        /**
         * Read through BuildingRoomAdapter.shownIds, where a null list counts the same as an empty
         * one.
         */
        private String saleIds;
        private String leaseIds;

        public String getRoomName() {
            return roomName;
        }

        public String getSaleIds() {
            return saleIds;
        }

        public String getLeaseIds() {
            return leaseIds;
        }
    }
}
