package com.ellazo.ylt.model.entity;

/**
 * A house as the lists show it: where and what it is, its price, and who keeps it.
 */
public class HouseInfoModel {
    private int houseId;
    private int caseType;
    private int cityId;
    private int archiveId;
    private String userName;
    private String houseTitle;
    private int houseRoom;
    private int houseHall;
    private double houseAcreage;
    private int buildingId;
    private String buildingName;
    private String regionName;
    private String houseDescribe;
    private double saleTotalPrice;
    private double leaseTotalPrice;
    private String createTime;
    private String sourceName;

    public int getHouseId() {
        return houseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public int getCityId() {
        return cityId;
    }

    public int getArchiveId() {
        return archiveId;
    }

    public String getUserName() {
        return userName;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public int getHouseRoom() {
        return houseRoom;
    }

    public int getHouseHall() {
        return houseHall;
    }

    public double getHouseAcreage() {
        return houseAcreage;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getHouseDescribe() {
        return houseDescribe;
    }

    public double getSaleTotalPrice() {
        return saleTotalPrice;
    }

    public double getLeaseTotalPrice() {
        return leaseTotalPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Where an outside house was found (the app or site it was posted on).
     */
    public String getSourceName() {
        return sourceName;
    }
}
