package com.ellazo.ylt.model.entity;

/**
 * A complaint an agent made of a cooperation, and how the platform dealt with it (dealStatus "0":
 * not yet; then its verdict's title and reply), and whether the agent appealed the verdict.
 */
public class ComplaintDetailModel {
    private int complaintId;
    private int cooperateId;
    private String creationTime;
    private String complaintContent;
    private String dealStatus;
    private String title;
    private String dealContent;
    private boolean appealed;

    public int getComplaintId() {
        return complaintId;
    }

    public int getCooperateId() {
        return cooperateId;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public String getDealStatus() {
        return dealStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getDealContent() {
        return dealContent;
    }

    public boolean isAppealed() {
        return appealed;
    }
}
