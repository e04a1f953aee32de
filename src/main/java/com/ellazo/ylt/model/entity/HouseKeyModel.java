package com.ellazo.ylt.model.entity;

/**
 * A house's key: keyStatus 0 none handed in, 1 in the store, 2 lent out. The agent who handed it
 * in, and the one who has it on loan.
 */
public class HouseKeyModel {
    private int keyStatus;
    private String keyNo;
    private String userName;
    private String userPhone;
    private String deptName;
    private String rentUserName;
    private String rentUserPhone;
    private String remark;

    public int getKeyStatus() {
        return keyStatus;
    }

    public String getKeyNo() {
        return keyNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getRentUserName() {
        return rentUserName;
    }

    public String getRentUserPhone() {
        return rentUserPhone;
    }

    public String getRemark() {
        return remark;
    }
}
