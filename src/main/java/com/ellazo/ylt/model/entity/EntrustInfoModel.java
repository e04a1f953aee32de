package com.ellazo.ylt.model.entity;

/**
 * An entrustment a consumer posted (to buy or rent, or to sell or let), as the agent who took it
 * sees it: the consumer, what they want, the reward, and how far it has come.
 */
public class EntrustInfoModel {
    /** Status: the exclusive entrustment's wishes are still to be completed. */
    public static final int STATUS_TO_COMPLETE = 0;
    public static final int STATUS_IN_PROGRESS = 1;
    public static final int STATUS_FINISHED = 2;

    private int entrustId;
    private int pushLogId;
    private int caseType;
    private int status;
    private String userName;
    private String userPhoto;
    private String userPhone;
    private String imAccount;
    private String entrustType;
    private String entrustInfo;
    private String demand;
    private String remark;
    private String pushTime;
    private String price;
    private String priceUnit;
    private double redMoney;
    private int unreadCount;
    private boolean exclusive;

    public int getEntrustId() {
        return entrustId;
    }

    public int getPushLogId() {
        return pushLogId;
    }

    public int getCaseType() {
        return caseType;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getImAccount() {
        return imAccount;
    }

    public String getEntrustType() {
        return entrustType;
    }

    public String getEntrustInfo() {
        return entrustInfo;
    }

    public String getDemand() {
        return demand;
    }

    public String getRemark() {
        return remark;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public double getRedMoney() {
        return redMoney;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isExclusive() {
        return exclusive;
    }
}
