package com.ellazo.ylt.model.entity;

/**
 * One item of a bottom choice menu: its words and a line under them.
 */
public class BottomMenuModel {
    private String text;
    private String subText;

    public BottomMenuModel(String text, String subText) {
        this.text = text;
        this.subText = subText;
    }

    public String getText() {
        return text;
    }

    public String getSubText() {
        return subText;
    }
}
