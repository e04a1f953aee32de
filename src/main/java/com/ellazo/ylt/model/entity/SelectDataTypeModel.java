package com.ellazo.ylt.model.entity;

/**
 * A choice of a calculator's picker (a rate, a kind of house) with its value, and whether it is
 * the one picked.
 */
public class SelectDataTypeModel {
    private final String name;
    private final double value;
    private boolean select;

    public SelectDataTypeModel(String name, double value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public double getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
