package com.ellazo.ylt.model.entity;

/**
 * One option of a filter or sort list: the words shown, the value sent to the server (a range
 * sends its upper bound as the second value), and whether it is checked.
 */
public class FilterCommonBean {
    private String name;
    private String uploadValue1;
    private String uploadValue2;
    private boolean checked;

    public FilterCommonBean(String name, String uploadValue1) {
        this.name = name;
        this.uploadValue1 = uploadValue1;
    }

    public FilterCommonBean(String name, String uploadValue1, String uploadValue2) {
        this(name, uploadValue1);
        this.uploadValue2 = uploadValue2;
    }

    public String getName() {
        return name;
    }

    public String getUploadValue1() {
        return uploadValue1;
    }

    public String getUploadValue2() {
        return uploadValue2;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
