package com.ellazo.ylt.model.entity;

/**
 * A cooperation between two agents on a house and a customer; cooperateId 0 means none yet.
 */
public class CooperateDetailModel {
    private int cooperateId;
    private String applyUserName;
    private String houseUserName;
    private String cooperateStatus;
    private String createTime;

    public int getCooperateId() {
        return cooperateId;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getHouseUserName() {
        return houseUserName;
    }

    public String getCooperateStatus() {
        return cooperateStatus;
    }

    public String getCreateTime() {
        return createTime;
    }
}
