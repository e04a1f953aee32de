package com.ellazo.ylt.model.entity;

/**
 * The agent on the other side of a match: who they are, their phone and their store.
 */
public class BrokerInfoModel {
    private int archiveId;
    private String userName;
    private String userPhone;
    private String socialImage;
    private StoreInfoModel storeInfo;

    public int getArchiveId() {
        return archiveId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getSocialImage() {
        return socialImage;
    }

    public StoreInfoModel getStoreInfo() {
        return storeInfo;
    }
}
