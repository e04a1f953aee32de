/*
 * Bundles the deal's house with its money figures as read-only data.
 */
package com.ellazo.ylt.model.entity;

/**
 * A finished entrustment: the house the deal was made on and what the deal brought the agent.
 */
public class EntrustFinishModel {
    /**
     * The house is a nested model and may be null when it is not filled in.
     */
    private EntrustCustomerInfoModel house;
    /**
     * Every amount is kept as text, so nothing here adds the parts up or checks that they match
     * the commission.
     */
    private String totalPrice;
    private String commission;
    private String onlineCommission;
    private String offlineCommission;
    private String redPackMoney;
    private String subvention;
    private String privilege;

    public EntrustCustomerInfoModel getHouse() {
        return house;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getCommission() {
        return commission;
    }

    public String getOnlineCommission() {
        return onlineCommission;
    }

    public String getOfflineCommission() {
        return offlineCommission;
    }

    public String getRedPackMoney() {
        return redPackMoney;
    }

    public String getSubvention() {
        return subvention;
    }

    public String getPrivilege() {
        return privilege;
    }
}
