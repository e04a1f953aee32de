package com.ellazo.ylt.ui.module.common.model;

import java.io.Serializable;

/**
 * A poster template: its picture and the page that draws the poster; some are for plus members
 * only.
 */
public class ShareTemplateModel implements Serializable {
    private int templateId;
    private String templateName;
    private String templateImg;
    private String templateUrl;
    private boolean plusOnly;

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getTemplateImg() {
        return templateImg;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public boolean isPlusOnly() {
        return plusOnly;
    }
}
