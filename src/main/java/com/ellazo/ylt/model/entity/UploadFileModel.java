package com.ellazo.ylt.model.entity;

/**
 * A file the server took: where it can be fetched.
 */
public class UploadFileModel {
    private String url;

    public String getUrl() {
        return url;
    }
}
