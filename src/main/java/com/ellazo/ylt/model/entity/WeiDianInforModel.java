/*
 * Read-only record of one house in the agent's small store: ids and case type, building and title,
 * usage, rooms, area, total price, region, orientation, fitment, floor and total floors, stored
 * time, a lit-up flag and the agent's declaration. No code here assigns the fields, so unset
 * numbers stay 0, the flag false and texts null.
 */
package com.ellazo.ylt.model.entity;

/**
 * A house in the agent's small store (微店): the house as the store shows it, whether it is lit
 * as a real house, and the agent's declaration about it.
 */
public class WeiDianInforModel {
    private int houseId;
    private int caseType;
    private int buildId;
    private String buildingName;
    private String houseTitle;
    private String houseUsage;
    private int houseRoom;
    private double houseAcreage;
    private double totalPrice;
    private String regionName;
    private String houseOrientation;
    private String houseFitment;
    /**
     * currentFloor and totalFloors are kept apart; nothing here checks that the first does not
     * exceed the second.
     */
    private int currentFloor;
    private int totalFloors;
    /**
     * Kept as a String; nothing here parses the time.
     */
    private String storeTime;
    /**
     * Has only a getter, so it reads false unless filled from outside.
     */
    private boolean lightUp;
    private String declaration;

    public int getHouseId() {
        return houseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public int getBuildId() {
        return buildId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public String getHouseUsage() {
        return houseUsage;
    }

    public int getHouseRoom() {
        return houseRoom;
    }

    public double getHouseAcreage() {
        return houseAcreage;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getHouseOrientation() {
        return houseOrientation;
    }

    public String getHouseFitment() {
        return houseFitment;
    }

    public int getCurrentFloor() {
        return currentFloor;
    }

    public int getTotalFloors() {
        return totalFloors;
    }

    public String getStoreTime() {
        return storeTime;
    }

    public boolean isLightUp() {
        return lightUp;
    }

    public String getDeclaration() {
        return declaration;
    }
}
