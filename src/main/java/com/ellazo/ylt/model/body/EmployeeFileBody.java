package com.ellazo.ylt.model.body;

/**
 * An attachment photo for the logged-in employee's file: the photo's path, a local file before
 * the upload and the server's path after it.
 */
public class EmployeeFileBody {
    private String fileUrl;

    public EmployeeFileBody(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
