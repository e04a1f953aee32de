package com.ellazo.ylt.model.entity;

/**
 * A cooperation between two agents on a house and a customer; cooperateId 0 means none yet. Its
 * step: 0 applied; 2 refused, 4 stopped, 6 deal refused; others agreed (1 agreed, 5 to confirm a
 * deal, 7 deal to be reviewed, 3 dealt); its status says the step in words.
 */
public class CooperateDetailModel {
    private int cooperateId;
    private String applyUserName;
    private String houseUserName;
    private String cooperateStatus;
    private int stepStatus;
    private String createTime;
    private int houseId;
    private int houseCaseType;
    private String houseTitle;
    private int applyArchiveId;
    private int answerArchiveId;
    private String answerUserName;
    private int cooperateRate;
    private int complaintId;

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

    public int getStepStatus() {
        return stepStatus;
    }

    /** Answered neither yes nor no yet. */
    public boolean isPending() {
        return stepStatus == 0;
    }

    /** Refused or stopped. */
    public boolean isEnded() {
        return stepStatus == 2 || stepStatus == 4 || stepStatus == 6;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getHouseId() {
        return houseId;
    }

    public int getHouseCaseType() {
        return houseCaseType;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public int getApplyArchiveId() {
        return applyArchiveId;
    }

    /**
     * The agent who answers the application: the house's agent, or, where they applied themselves,
     * the customer's.
     */
    public int getAnswerArchiveId() {
        return answerArchiveId;
    }

    public String getAnswerUserName() {
        return answerUserName;
    }

    /**
     * The applying partner's share of the commission, in percent, once the house's agent accepted.
     */
    public int getCooperateRate() {
        return cooperateRate;
    }

    /**
     * The applying agent's complaint of the cooperation; 0 for none.
     */
    public int getComplaintId() {
        return complaintId;
    }
}
