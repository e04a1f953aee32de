/*
 * Holds one contract as read from JSON: ids, house, prices, both parties, fees, audit state and
 * photo lists, all exposed through read-only getters. It crosses a Parcel as a single Gson JSON
 * string: writeToParcel serialises the whole object and CREATOR parses it back, so every field,
 * the lists included, travels without per-field parcel code. Adding a field therefore needs no
 * parcel change, but with Gson's default naming each field's name is also its JSON key, so
 * renaming one changes what is read and written.
 */
package com.ellazo.ylt.ui.module.workbench.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * A contract (deal) as the server keeps it: a sale (dealType 1) or a rent (dealType 2), its house,
 * both parties, its money and where its audit stands.
 */
public class CompactDetailInfoModel implements Parcelable {
    /**
     * Compared with dealType; isRent tests for DEAL_TYPE_RENT, and any other value, including 0
     * from a missing key, counts as not rent.
     */
    public static final int DEAL_TYPE_SALE = 1;
    public static final int DEAL_TYPE_RENT = 2;
    /** auditStatus: 0 not audited, 1 first audit passed, 2 second audit passed, 3 dealt, 4 cancelled. */
    public static final int AUDIT_NONE = 0;
    /**
     * Values of auditStatus, in the order the label list above gives them.
     */
    public static final int AUDIT_FIRST = 1;
    public static final int AUDIT_SECOND = 2;
    public static final int AUDIT_DEAL = 3;
    public static final int AUDIT_CANCELLED = 4;

    /**
     * Gson leaves int fields at 0 when their key is missing, so a dealId of 0 means none was
     * received.
     */
    private int dealId;
    private int dealType;
    private String contractNo;
    private String buildName;
    private String houseAddress;
    private String houseUseage;
    /**
     * Prices, area and dates are kept as the strings received; nothing here parses or formats
     * them.
     */
    private String price;
    private String area;
    private String totalPrice;
    private String signTime;
    private String compactManager;
    private String compactPeople;
    private String agentName;
    private String deptName;
    private String ownerName;
    private String ownerPhone;
    private String ownerCard;
    private String ownedName;
    private String ownedCard;
    private String sellDebit;
    private String ownerAgent;
    private String customerName;
    private String customerPhone;
    private String customerCard;
    private String customerOwnedName;
    private String customerOwnedCard;
    private String customerAgent;
    private String ownership;
    private String ownershipNumber;
    private String departmentCard;
    private String expensesPay;
    private String companyExpenses;
    private String persionExpenses;
    private String payTreaty;
    private String remark;
    private String listing;
    private String electricity;
    private String append;
    private String rentRemark;
    private String payType;
    private String lendingBank;
    /**
     * The numeric code and its text in auditStatusCn arrive separately and are not checked against
     * each other here.
     */
    private int auditStatus;
    private String auditStatusCn;
    /**
     * Photo lists stay null when their key is missing from the JSON, so callers may see null as
     * well as empty.
     */
    private List<String> customerPhotos;
    private List<String> ownerPhotos;
    private List<String> otherPhotos;

    public int getDealId() {
        return dealId;
    }

    public int getDealType() {
        return dealType;
    }

    /**
     * True only for DEAL_TYPE_RENT; a sale and any unknown type both give false.
     */
    public boolean isRent() {
        return dealType == DEAL_TYPE_RENT;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public String getPrice() {
        return price;
    }

    public String getArea() {
        return area;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getCompactManager() {
        return compactManager;
    }

    public String getCompactPeople() {
        return compactPeople;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public String getOwnerCard() {
        return ownerCard;
    }

    public String getOwnedName() {
        return ownedName;
    }

    public String getOwnedCard() {
        return ownedCard;
    }

    public String getSellDebit() {
        return sellDebit;
    }

    public String getOwnerAgent() {
        return ownerAgent;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerCard() {
        return customerCard;
    }

    public String getCustomerOwnedName() {
        return customerOwnedName;
    }

    public String getCustomerOwnedCard() {
        return customerOwnedCard;
    }

    public String getCustomerAgent() {
        return customerAgent;
    }

    public String getOwnership() {
        return ownership;
    }

    public String getOwnershipNumber() {
        return ownershipNumber;
    }

    public String getDepartmentCard() {
        return departmentCard;
    }

    public String getExpensesPay() {
        return expensesPay;
    }

    public String getCompanyExpenses() {
        return companyExpenses;
    }

    public String getPersionExpenses() {
        return persionExpenses;
    }

    public String getPayTreaty() {
        return payTreaty;
    }

    public String getRemark() {
        return remark;
    }

    public String getListing() {
        return listing;
    }

    public String getElectricity() {
        return electricity;
    }

    public String getAppend() {
        return append;
    }

    public String getRentRemark() {
        return rentRemark;
    }

    public String getPayType() {
        return payType;
    }

    public String getLendingBank() {
        return lendingBank;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusCn() {
        return auditStatusCn;
    }

    public List<String> getCustomerPhotos() {
        return customerPhotos;
    }

    public List<String> getOwnerPhotos() {
        return ownerPhotos;
    }

    public List<String> getOtherPhotos() {
        return otherPhotos;
    }

    @Override
    public int describeContents() {
        // Only one string goes into the parcel and no file descriptors, hence 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object becomes one JSON string; Gson's defaults omit null fields, which then
        // read back as null.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Must read exactly the single string writeToParcel wrote, or parsing reads the wrong data.
     */
    public static final Creator<CompactDetailInfoModel> CREATOR = new Creator<CompactDetailInfoModel>() {
        @Override
        public CompactDetailInfoModel createFromParcel(Parcel in) {
            // Keys missing from the string come back as 0, false or null, as on the first read
            // from the server.
            return new Gson().fromJson(in.readString(), CompactDetailInfoModel.class);
        }

        @Override
        public CompactDetailInfoModel[] newArray(int size) {
            // Entries start as null; Parcel fills them when reading arrays.
            return new CompactDetailInfoModel[size];
        }
    };
}
