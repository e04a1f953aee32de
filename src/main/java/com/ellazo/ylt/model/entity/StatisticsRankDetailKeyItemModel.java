/*
 * Read-only row for one submitted house key: case type and id, house title, key number, submitting
 * user's name and key time; every field has only a getter.
 */
package com.ellazo.ylt.model.entity;

/**
 * A house key an agent submitted, as the workload statistics list it.
 */
public class StatisticsRankDetailKeyItemModel {
    private int caseType;
    private int caseId;
    private String houseTitle;
    private String keyNo;
    private String userName;
    /**
     * Stored as text; nothing here parses it.
     */
    private String keyTime;

    public int getCaseType() {
        return caseType;
    }

    public int getCaseId() {
        return caseId;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public String getKeyNo() {
        return keyNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getKeyTime() {
        return keyTime;
    }
}
