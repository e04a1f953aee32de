/*
 * Describes one house as both the lists and the detail screen show it. It covers the keeping agent
 * and store, the layout and floors, the building and area, the legal and state fields, prices,
 * times and a set of flags. Every field is private and has a getter. Only optional can be changed
 * by the app, so everything else stays as it arrived, usually filled by reflective JSON mapping.
 * Any field left out of the data keeps the Java default: null, 0, 0.0 or false.
 */
package com.ellazo.ylt.model.entity;

/**
 * A house as the lists and the detail show it: who keeps it, what it is, where it is and its
 * price. caseType 1 is a house for sale, 2 a house to let; a house found on the web names its
 * source.
 */
public class HouseInfoModel {
    /**
     * houseId identifies the house, and caseType says which kind of listing it is. Both are needed
     * together because sale and let houses are separate listings.
     */
    private int houseId;
    private int caseType;
    private int cityId;
    private int archiveId;
    private String userName;
    private String userPhone;
    private int cooperateRate;
    private String deptName;
    private String houseNo;
    private String houseTitle;
    private String houseUsage;
    /**
     * The layout is kept as counts. For a 3-room, 2-hall, 1-toilet house the values are 3, 2 and
     * 1, and 0 when the data leaves a count out.
     */
    private int houseRoom;
    private int houseHall;
    private int houseToilet;
    private int houseBalcony;
    /**
     * The area is a double, so fractional areas such as 89.5 keep their decimals.
     */
    private double houseAcreage;
    /**
     * With currentFloor 5 and totalFloors 18, the house is on floor 5 of 18. A value of 0 means
     * the data did not give it.
     */
    private int totalFloors;
    private int currentFloor;
    private int houseLadder;
    private int houseFamily;
    private int buildingId;
    private String buildingName;
    private String regionName;
    private String sectionName;
    /**
     * The descriptive attributes are free strings as the server sends them. Nothing here checks
     * them against a list of allowed values.
     */
    private String houseOrientation;
    private String houseFitment;
    private String houseStatus;
    private String buildingType;
    private String buildingYears;
    private String propertyRight;
    private String houseMortgage;
    private String permissionType;
    /**
     * checkCode, propertyRightCode and validDate are kept as strings, so any date format passes
     * through unparsed.
     */
    private String checkCode;
    private String propertyRightCode;
    private String validDate;
    private String houseDescribe;
    /**
     * The sale fields and leaseTotalPrice sit side by side. Which one applies follows caseType, as
     * the class description gives it; the other is usually left at 0.0.
     */
    private double saleTotalPrice;
    private double saleUnitPrice;
    private double leaseTotalPrice;
    /**
     * Holds the price unit as text. It pairs with the price fields and is not applied to them
     * here.
     */
    private String housePriceUnitCn;
    private String leasePayType;
    private String thumbnailUrl;
    /**
     * Both times are strings. Any sorting or comparing by time has to parse them first.
     */
    private String createTime;
    private String trackTime;
    /**
     * Each flag reads false when the data leaves it out.
     */
    private boolean trueFlag;
    private boolean shareFlag;
    private boolean publishFlag;
    private boolean keyFlag;
    /**
     * For a house found on the web, sourceName names the source. compId and compName name a
     * company.
     */
    private String sourceName;
    private int compId;
    private String compName;
    private String ownerPhone;
    /**
     * optional and unlocked both concern united-sell houses. ownerPhone depends on unlocked.
     */
    private boolean optional;
    private boolean unlocked;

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

    /** The keeping agent's mobile. */
    public String getUserPhone() {
        return userPhone;
    }

    /** The share of the commission (percent) a cooperating agent gets; 0 for a free cooperation. */
    public int getCooperateRate() {
        return cooperateRate;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getHouseNo() {
        return houseNo;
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

    public int getHouseHall() {
        return houseHall;
    }

    public int getHouseToilet() {
        return houseToilet;
    }

    public int getHouseBalcony() {
        return houseBalcony;
    }

    public double getHouseAcreage() {
        return houseAcreage;
    }

    public int getTotalFloors() {
        return totalFloors;
    }

    public int getCurrentFloor() {
        return currentFloor;
    }

    public int getHouseLadder() {
        return houseLadder;
    }

    public int getHouseFamily() {
        return houseFamily;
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

    public String getSectionName() {
        return sectionName;
    }

    public String getHouseOrientation() {
        return houseOrientation;
    }

    public String getHouseFitment() {
        return houseFitment;
    }

    public String getHouseStatus() {
        return houseStatus;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public String getBuildingYears() {
        return buildingYears;
    }

    public String getPropertyRight() {
        return propertyRight;
    }

    public String getHouseMortgage() {
        return houseMortgage;
    }

    public String getPermissionType() {
        return permissionType;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public String getPropertyRightCode() {
        return propertyRightCode;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getHouseDescribe() {
        return houseDescribe;
    }

    public double getSaleTotalPrice() {
        return saleTotalPrice;
    }

    public double getSaleUnitPrice() {
        return saleUnitPrice;
    }

    public double getLeaseTotalPrice() {
        return leaseTotalPrice;
    }

    public String getHousePriceUnitCn() {
        return housePriceUnitCn;
    }

    public String getLeasePayType() {
        return leasePayType;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTrackTime() {
        return trackTime;
    }

    public boolean isTrueFlag() {
        return trueFlag;
    }

    public boolean isShareFlag() {
        return shareFlag;
    }

    public boolean isPublishFlag() {
        return publishFlag;
    }

    public boolean isKeyFlag() {
        return keyFlag;
    }

    public String getSourceName() {
        return sourceName;
    }

    public int getCompId() {
        return compId;
    }

    public String getCompName() {
        return compName;
    }

    /**
     * The owner's phone: on a united-sell house only once the agent may see it.
     */
    public String getOwnerPhone() {
        return ownerPhone;
    }

    /**
     * A united-sell house the agent picked (自选).
     */
    public boolean isOptional() {
        return optional;
    }

    /**
     * The only setter in the class, so optional is the one field the app can change after the
     * house is loaded. unlocked and ownerPhone stay as they arrived.
     */
    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    /**
     * A united-sell house whose owner's phone the agent may see.
     */
    public boolean isUnlocked() {
        return unlocked;
    }
}
