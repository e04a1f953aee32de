package com.ellazo.ylt.model.entity;

/**
 * One option of a filter list: the words shown, the value sent to the server, and whether it is
 * checked.
 */
public class FilterCommonBean {
    private String name;
    private String uploadValue;
    private boolean checked;

    public FilterCommonBean(String name, String uploadValue) {
        this.name = name;
        this.uploadValue = uploadValue;
    }

    public String getName() {
        return name;
    }

    public String getUploadValue() {
        return uploadValue;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
