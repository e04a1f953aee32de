package com.ellazo.ylt.model.entity;

/**
 * The logged-in agent's money: cash balance, promotion cash-back, house coins, deposits and the fund account that withdrawals go to.
 */
public class UserAccountModel {
    private double balance;
    private double promoteCashBackBalance;
    private int coin;
    private double depositAmount;
    private double distributionMoney;
    private String fundAccount;

    public double getBalance() {
        return balance;
    }

    public double getPromoteCashBackBalance() {
        return promoteCashBackBalance;
    }

    public int getCoin() {
        return coin;
    }

    public double getDepositAmount() {
        return depositAmount;
    }

    public double getDistributionMoney() {
        return distributionMoney;
    }

    public String getFundAccount() {
        return fundAccount;
    }
}
