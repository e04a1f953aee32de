package com.ellazo.ylt.ui.module.fafun.model;

/**
 * One thing the publishing did: a house published to a website, or why it could not be.
 */
public class HandleLogModel {
    private String houseTitle;
    private String siteName;
    private String result;
    private String createTime;

    public String getHouseTitle() {
        return houseTitle;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getResult() {
        return result;
    }

    public String getCreateTime() {
        return createTime;
    }
}
