/*
 * Describes one recommended house and its progress. Most values, including room counts, area,
 * floor and price, are kept as display strings rather than numbers, while the ids and the case
 * type are ints. Only seeStatus, delStatus and brokerMoney have setters, so those three can be
 * updated on the same object after the model is built, and a view showing it can reflect the
 * change without fetching it again.
 */
package com.ellazo.ylt.model.entity;

/**
 * A house the agent recommended to an entrustment's consumer, with how far it has come: seen
 * (seeStatus), found unsuitable (delStatus), complained about, evaluated and the broker's money.
 */
public class EntrustCustomerInfoModel {
    private int recomInfoId;
    private int houseId;
    private int pushLogId;
    private int caseType;
    private int compId;
    private String thumbUrl;
    private String regionName;
    private String sectionName;
    private String buildName;
    private String houseUseageCn;
    /**
     * Room, hall, area, floor and price are text, so any arithmetic on them needs parsing first.
     */
    private String houseRoom;
    private String houseHall;
    private String houseWei;
    private String houseArea;
    private String houseFloor;
    private String houseFloors;
    private String houseTotalPrice;
    private String priceUnitCn;
    /**
     * The status fields are strings, and their values are compared and shown as given; nothing
     * here interprets them.
     */
    private String seeStatus;
    private String delStatus;
    private String complainStatus;
    private String brokerMoney;

    public int getRecomInfoId() {
        return recomInfoId;
    }

    public int getHouseId() {
        return houseId;
    }

    public int getPushLogId() {
        return pushLogId;
    }

    public int getCaseType() {
        return caseType;
    }

    public int getCompId() {
        return compId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getHouseUseageCn() {
        return houseUseageCn;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public String getHouseHall() {
        return houseHall;
    }

    public String getHouseWei() {
        return houseWei;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public String getHouseFloors() {
        return houseFloors;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public String getPriceUnitCn() {
        return priceUnitCn;
    }

    public String getSeeStatus() {
        return seeStatus;
    }

    /**
     * Changing seeStatus here changes this object only; it is not sent anywhere.
     */
    public void setSeeStatus(String seeStatus) {
        this.seeStatus = seeStatus;
    }

    public String getDelStatus() {
        return delStatus;
    }

    /**
     * Like seeStatus, delStatus can be replaced in place on this object.
     */
    public void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }

    public String getComplainStatus() {
        return complainStatus;
    }

    public String getBrokerMoney() {
        return brokerMoney;
    }

    /**
     * brokerMoney is the third field a caller can overwrite after the model is built.
     */
    public void setBrokerMoney(String brokerMoney) {
        this.brokerMoney = brokerMoney;
    }
}
