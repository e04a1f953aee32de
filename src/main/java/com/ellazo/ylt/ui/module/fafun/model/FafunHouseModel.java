/*
 * Carries one house's details, text and photo addresses as private fields with getters only, so
 * its values are filled from outside this class. The photo getters return an empty list in place
 * of a missing one, so callers can count or iterate without null checks.
 */
package com.ellazo.ylt.ui.module.fafun.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A house as it is published to the websites: what it is, its words and its photos.
 */
public class FafunHouseModel {
    private int houseId;
    private int caseType;
    private String buildingName;
    private String regionName;
    private int houseRoom;
    private int houseHall;
    private int houseToilet;
    private String houseTitle;
    private String houseDescribe;
    private String houseOrientation;
    private String houseFitment;
    private int currentFloor;
    private int totalFloors;
    private double houseAcreage;
    private double price;
    /**
     * Either photo list field may be null. The getters below cover that case.
     */
    private List<String> indoorPhotos;
    private List<String> unitPhotos;

    public int getHouseId() {
        return houseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getRegionName() {
        return regionName;
    }

    public int getHouseRoom() {
        return houseRoom;
    }

    public int getHouseHall() {
        return houseHall;
    }

    public int getHouseToilet() {
        return houseToilet;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public String getHouseDescribe() {
        return houseDescribe;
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

    public double getHouseAcreage() {
        return houseAcreage;
    }

    /**
     * The sale price in 万, or the monthly rent in 元.
     */
    public double getPrice() {
        return price;
    }

    public List<String> getIndoorPhotos() {
        // A missing list yields a new empty list on each call, so adding to it does not change the
        // model. A present list is returned as the model's own instance.
        return indoorPhotos == null ? new ArrayList<>() : indoorPhotos;
    }

    public List<String> getUnitPhotos() {
        return unitPhotos == null ? new ArrayList<>() : unitPhotos;
    }
}
