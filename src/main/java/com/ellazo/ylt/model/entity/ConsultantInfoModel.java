package com.ellazo.ylt.model.entity;

/**
 * An agent holding (or having booked for the next period) a seat of a building's bidding: its
 * community expert or one of its new-house consultants, with the price bid in house beans.
 */
public class ConsultantInfoModel {
    private int archiveId;
    private String userName;
    private String userPhoto;
    private int price;

    public int getArchiveId() {
        return archiveId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public int getPrice() {
        return price;
    }
}
