package com.ellazo.ylt.ui.module.taskreview.model;

/**
 * A task put to the agent for review: what it is, who put it, and the agent's verdict once given.
 */
public class TaskModel {
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_PASSED = 1;
    public static final int STATUS_REJECTED = 2;

    private int taskId;
    private String taskTitle;
    private String taskItem;
    private String content;
    private String creatorName;
    private String deadline;
    private int status;
    private String reviewOpinion;

    public int getTaskId() {
        return taskId;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTaskItem() {
        return taskItem;
    }

    public String getContent() {
        return content;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getDeadline() {
        return deadline;
    }

    public int getStatus() {
        return status;
    }

    public String getReviewOpinion() {
        return reviewOpinion;
    }
}
