package com.ellazo.ylt.ui.module.attendance.model;

/**
 * One clock-in of an agent: when, where, and how the server judged it (正常, 迟到, 外勤).
 */
public class AttendanceRecordModel {
    private int archiveId;
    private String userName;
    private String attendanceDate;
    private String clockTime;
    private String status;
    private String address;

    public int getArchiveId() {
        return archiveId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public String getClockTime() {
        return clockTime;
    }

    public String getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }
}
