/*
 * A read-only record of one house listing: its case type and id, building name, address, room and
 * hall counts, area, total price and a user name. Only getters are declared, so nothing here fills
 * the fields.
 */
package com.ellazo.ylt.ui.module.buildingrule.model;

/**
 * A house for sale or lease in a building's room, as the lists under the building's rules show it.
 */
public class HouseModel {
    /**
     * caseType holds one of these two codes; RuleHouseListPresenter switches between them and
     * sends the current one with each page request.
     */
    public static final int CASE_TYPE_SALE = 1;
    public static final int CASE_TYPE_LEASE = 2;

    private int caseType;
    private int caseId;
    private String buildName;
    private String houseAddress;
    private int houseRoom;
    private int houseHall;
    private double houseArea;
    private double totalPrice;
    private String userName;

    public int getCaseType() {
        return caseType;
    }

    public int getCaseId() {
        return caseId;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getHouseAddress() {
        return houseAddress;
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

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getUserName() {
        return userName;
    }
}
