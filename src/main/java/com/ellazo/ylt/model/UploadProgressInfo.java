package com.ellazo.ylt.model;

/**
 * How far an upload is: bytes sent (current) of all (total).
 */
public class UploadProgressInfo {
    public final int total;
    public final int current;

    public UploadProgressInfo(int total, int current) {
        this.total = total;
        this.current = current;
    }
}
