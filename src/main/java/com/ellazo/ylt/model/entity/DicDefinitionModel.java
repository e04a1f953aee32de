package com.ellazo.ylt.model.entity;

/**
 * One entry of a server dictionary: its type (e.g. PRICE_UNIT), value and the words shown.
 */
public class DicDefinitionModel {
    private String dicType;
    private String dicValue;
    private String dicCnMsg;

    public DicDefinitionModel(String dicType, String dicValue, String dicCnMsg) {
        this.dicType = dicType;
        this.dicValue = dicValue;
        this.dicCnMsg = dicCnMsg;
    }

    public String getDicType() {
        return dicType;
    }

    public String getDicValue() {
        return dicValue;
    }

    public String getDicCnMsg() {
        return dicCnMsg;
    }
}
