package com.ellazo.ylt.model.entity;

/**
 * One of the server's system parameters: its name and value.
 */
public class SysParamInfoModel {
    private String paramId;
    private String paramValue;

    public String getParamId() {
        return paramId;
    }

    public String getParamValue() {
        return paramValue;
    }
}
