package com.ellazo.ylt.model.entity;

/**
 * One row of a customer's other wishes to edit: a category's title, or one of its choices.
 */
public class CustomerDetailInfoEditModel {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CHOICE = 1;

    private final int itemType;
    private final String category;
    private final int value;
    private final String text;

    public CustomerDetailInfoEditModel(int itemType, String category, int value, String text) {
        this.itemType = itemType;
        this.category = category;
        this.value = value;
        this.text = text;
    }

    public int getItemType() {
        return itemType;
    }

    public String getCategory() {
        return category;
    }

    public int getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}
