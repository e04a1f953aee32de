package com.ellazo.ylt.model.entity;

/**
 * A house's key kept at its building's property office (useage 1, 2, 4: a flat named by block,
 * unit, floor and number; others: a shop named by its address), and the deposit paid by the agent
 * who borrowed it (keyStatus 1: at the office, 2: lent out, 3: not returned, its deposit kept).
 */
public class PropertyHouseKeyModel {
    public static final int KEY_AT_OFFICE = 1;
    public static final int KEY_LENT = 2;
    public static final int KEY_DETAINED = 3;

    private int funKeyId;
    private int useage;
    private String buildBuilding;
    private String buildUnit;
    private String buildFloor;
    private String buildNum;
    private String tradeAddr;
    private int keyStatus;
    private String currentDeposit;
    private String borrowUserName;

    public int getFunKeyId() {
        return funKeyId;
    }

    public int getUseage() {
        return useage;
    }

    public String getBuildBuilding() {
        return buildBuilding;
    }

    public String getBuildUnit() {
        return buildUnit;
    }

    public String getBuildFloor() {
        return buildFloor;
    }

    public String getBuildNum() {
        return buildNum;
    }

    public String getTradeAddr() {
        return tradeAddr;
    }

    public int getKeyStatus() {
        return keyStatus;
    }

    public String getCurrentDeposit() {
        return currentDeposit;
    }

    public String getBorrowUserName() {
        return borrowUserName;
    }
}
