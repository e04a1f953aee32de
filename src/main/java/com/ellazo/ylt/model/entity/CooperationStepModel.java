package com.ellazo.ylt.model.entity;

/**
 * Where a house cooperation stands: its step (0 待对方确认 … 7 成交待审核, see the chat card), the
 * tip for it, who asked to conclude the deal, and the cash reward a concluded deal brought the
 * agent.
 */
public class CooperationStepModel {
    private String cooperateId;
    private int stepStatus;
    private String tips;
    private String custName;
    private double rewardMoney;
    private int dealArchiveId;

    public String getCooperateId() {
        return cooperateId;
    }

    public int getStepStatus() {
        return stepStatus;
    }

    public String getTips() {
        return tips;
    }

    public String getCustName() {
        return custName;
    }

    public double getRewardMoney() {
        return rewardMoney;
    }

    /** The agent who asked to conclude the deal (step 7), 0 before. */
    public int getDealArchiveId() {
        return dealArchiveId;
    }
}
