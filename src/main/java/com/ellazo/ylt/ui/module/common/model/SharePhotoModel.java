package com.ellazo.ylt.ui.module.common.model;

import java.io.Serializable;

/**
 * A photo a poster can be laid on.
 */
public class SharePhotoModel implements Serializable {
    private String photoName;
    private String photoUrl;

    public String getPhotoName() {
        return photoName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
