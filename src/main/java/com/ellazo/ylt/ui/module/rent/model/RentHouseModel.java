/*
 * One row of the rented-house list, read through getters only; no setter or constructor sets its
 * fields. HouseRentListAdapter reads every field except houseId.
 */
package com.ellazo.ylt.ui.module.rent.model;

/**
 * A house rented out through rent instalments.
 */
public class RentHouseModel {
    private int houseId;
    private String buildingName;
    private int houseRoom;
    private int houseHall;
    private double houseArea;
    private double rentPrice;
    private String creationTime;

    public int getHouseId() {
        return houseId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public int getHouseRoom() {
        return houseRoom;
    }

    public int getHouseHall() {
        return houseHall;
    }

    public double getHouseArea() {
        return houseArea;
    }

    public double getRentPrice() {
        return rentPrice;
    }

    public String getCreationTime() {
        return creationTime;
    }
}
