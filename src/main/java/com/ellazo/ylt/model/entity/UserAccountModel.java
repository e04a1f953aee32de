package com.ellazo.ylt.model.entity;

/**
 * The logged-in agent's money: cash balance, promotion cash-back, house coins, deposits and the fund account that withdrawals go to;
 * and the company's, for an agent who may see the company's account.
 */
public class UserAccountModel {
    private double balance;
    private double promoteCashBackBalance;
    private int coin;
    private double depositAmount;
    private double distributionMoney;
    private String fundAccount;
    private UserAccountModel companyAccount;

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

    /**
     * The company's cash, promotion cash-back and house coins; null when the agent may not see them.
     */
    public UserAccountModel getCompanyAccount() {
        return companyAccount;
    }
}
