/*
 * Holds one customer's identity, owner and wishes, and passes them between components by
 * hand-written Parcel code. writeToParcel puts the fields in a fixed order, and the protected
 * Parcel constructor reads them back in that same order through CREATOR. Any new field must be
 * added to both at the same position, or every later field is read as the wrong type or value.
 * Ranges are stored as separate low and high values, and nothing here checks that low is not above
 * high. The public no-arg constructor leaves both lists empty and every other field at its Java
 * default.
 */
package com.ellazo.ylt.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A customer as the lists and the detail show it: who they are, whose customer they are, and what
 * they want (usage, rooms, area, floor, budget, region and buildings).
 */
public class CustomerInfoModel implements Parcelable {
    /** Case types: a customer who wants to buy, or to rent. */
    public static final int CASE_TYPE_BUY = 3;
    /**
     * caseType is expected to hold one of these two codes, but nothing here enforces it.
     */
    public static final int CASE_TYPE_RENT = 4;

    private int customerId;
    private int caseType;
    private String customerName;
    private int gender;
    private int archiveId;
    private String userName;
    /**
     * These empty lists are only defaults. A Parcel round trip replaces them with what
     * createStringArrayList returns, which is null if null was written.
     */
    private List<String> houseUseage = new ArrayList<>();
    private List<String> houseUsageCns = new ArrayList<>();
    private int houseRoom;
    /**
     * houseRoom and houseRoom1 are two independent ints that go into the Parcel one after the
     * other.
     */
    private int houseRoom1;
    /**
     * Area, floor and price bounds are paired low and high fields; with both left at 0, a bound
     * reads as 0.
     */
    private double houseAreaLow;
    private double houseAreaHigh;
    private int houseFloorLow;
    private int houseFloorHigh;
    private double totalPriceLow;
    private double totalPriceHigh;
    private String houseFitment;
    private String houseDirect;
    private int regionId;
    private String regionName;
    private String sectionName;
    private String buildingNames;
    private String custMemo;
    private String creationTime;

    /**
     * Creates an instance with empty lists and default values; nothing here fills in the other
     * fields.
     */
    public CustomerInfoModel() {
    }

    public int getCustomerId() {
        return customerId;
    }

    public int getCaseType() {
        return caseType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getGender() {
        return gender;
    }

    public int getArchiveId() {
        return archiveId;
    }

    public String getUserName() {
        return userName;
    }

    public List<String> getHouseUseage() {
        return houseUseage;
    }

    public List<String> getHouseUsageCns() {
        return houseUsageCns;
    }

    public int getHouseRoom() {
        return houseRoom;
    }

    public int getHouseRoom1() {
        return houseRoom1;
    }

    public double getHouseAreaLow() {
        return houseAreaLow;
    }

    public double getHouseAreaHigh() {
        return houseAreaHigh;
    }

    public int getHouseFloorLow() {
        return houseFloorLow;
    }

    public int getHouseFloorHigh() {
        return houseFloorHigh;
    }

    public double getTotalPriceLow() {
        return totalPriceLow;
    }

    public double getTotalPriceHigh() {
        return totalPriceHigh;
    }

    public String getHouseFitment() {
        return houseFitment;
    }

    public String getHouseDirect() {
        return houseDirect;
    }

    public int getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getBuildingNames() {
        return buildingNames;
    }

    public String getCustMemo() {
        return custMemo;
    }

    public String getCreationTime() {
        return creationTime;
    }

    /**
     * Reads in exactly the order writeToParcel writes: ints, strings, two string lists, then room,
     * area, floor and price bounds, and finally the region and text fields.
     */
    protected CustomerInfoModel(Parcel in) {
        customerId = in.readInt();
        caseType = in.readInt();
        customerName = in.readString();
        gender = in.readInt();
        archiveId = in.readInt();
        userName = in.readString();
        // createStringArrayList builds a new list for each field, so the receiving side never
        // shares lists with the sender.
        houseUseage = in.createStringArrayList();
        houseUsageCns = in.createStringArrayList();
        houseRoom = in.readInt();
        houseRoom1 = in.readInt();
        houseAreaLow = in.readDouble();
        houseAreaHigh = in.readDouble();
        houseFloorLow = in.readInt();
        houseFloorHigh = in.readInt();
        totalPriceLow = in.readDouble();
        totalPriceHigh = in.readDouble();
        houseFitment = in.readString();
        houseDirect = in.readString();
        regionId = in.readInt();
        regionName = in.readString();
        sectionName = in.readString();
        buildingNames = in.readString();
        custMemo = in.readString();
        creationTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write must stay paired, by position and by type, with the read at the same step in
        // the Parcel constructor.
        dest.writeInt(customerId);
        dest.writeInt(caseType);
        dest.writeString(customerName);
        dest.writeInt(gender);
        dest.writeInt(archiveId);
        dest.writeString(userName);
        // writeStringList also takes a null list, and the reading side then gets null instead of
        // an empty list.
        dest.writeStringList(houseUseage);
        dest.writeStringList(houseUsageCns);
        dest.writeInt(houseRoom);
        dest.writeInt(houseRoom1);
        dest.writeDouble(houseAreaLow);
        dest.writeDouble(houseAreaHigh);
        dest.writeInt(houseFloorLow);
        dest.writeInt(houseFloorHigh);
        dest.writeDouble(totalPriceLow);
        dest.writeDouble(totalPriceHigh);
        dest.writeString(houseFitment);
        dest.writeString(houseDirect);
        dest.writeInt(regionId);
        dest.writeString(regionName);
        dest.writeString(sectionName);
        dest.writeString(buildingNames);
        dest.writeString(custMemo);
        dest.writeString(creationTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unparcelling always goes through the protected constructor, so the field order above is the
     * only format.
     */
    public static final Creator<CustomerInfoModel> CREATOR = new Creator<CustomerInfoModel>() {
        @Override
        public CustomerInfoModel createFromParcel(Parcel in) {
            return new CustomerInfoModel(in);
        }

        @Override
        public CustomerInfoModel[] newArray(int size) {
            return new CustomerInfoModel[size];
        }
    };
}
