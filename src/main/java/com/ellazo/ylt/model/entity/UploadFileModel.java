package com.ellazo.ylt.model.entity;

/**
 * A file the server took: where it can be fetched, and its path on the server.
 */
public class UploadFileModel {
    private String url;
    private String path;

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }
}
