package com.ellazo.ylt.model.entity;

/**
 * A house tag of the company's dictionary (e.g. 满五唯一).
 */
public class DicFunTagModel {
    private int tagId;
    private String tagName;

    public DicFunTagModel(int tagId, String tagName) {
        this.tagId = tagId;
        this.tagName = tagName;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }
}
