package com.ellazo.ylt.model.entity;

/**
 * The server's answer about one complaint.
 */
public class ComplaintDetailResultModel {
    private ComplaintDetailModel complaintDetail;

    public ComplaintDetailModel getComplaintDetail() {
        return complaintDetail;
    }
}
