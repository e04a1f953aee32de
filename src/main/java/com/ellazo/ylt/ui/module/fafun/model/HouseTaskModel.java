package com.ellazo.ylt.ui.module.fafun.model;

import java.util.List;

/**
 * A task that publishes one house to the agent's websites.
 */
public class HouseTaskModel {
    private String taskId;
    private int houseId;
    private int caseType;
    private String houseTitle;
    private boolean finished;
    private List<FaFaIMMessageModel> messages;

    public String getTaskId() {
        return taskId;
    }

    public int getHouseId() {
        return houseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    /**
     * True once every website's result has come.
     */
    public boolean isFinished() {
        return finished;
    }

    /**
     * The results that came since the task was last asked about.
     */
    public List<FaFaIMMessageModel> getMessages() {
        return messages;
    }
}
