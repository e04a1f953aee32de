package com.ellazo.ylt.model.entity;

/**
 * An attachment photo the server keeps in an employee's file.
 */
public class EmployeeFileModel {
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
