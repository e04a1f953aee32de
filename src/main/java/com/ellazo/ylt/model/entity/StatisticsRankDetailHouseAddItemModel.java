/*
 * Read-only row for one registered house: its case type and id, title, building, the registering
 * user's name and creation time, each exposed through a getter only.
 */
package com.ellazo.ylt.model.entity;

/**
 * A house an agent registered, as the workload statistics list it.
 */
public class StatisticsRankDetailHouseAddItemModel {
    private int caseType;
    private int caseId;
    private String houseTitle;
    private String buildingName;
    private String userName;
    /**
     * Kept as a String; nothing here parses or formats the time.
     */
    private String createTime;

    public int getCaseType() {
        return caseType;
    }

    /**
     * The house's id.
     */
    public int getCaseId() {
        return caseId;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
