package com.ellazo.ylt.model.entity;

/**
 * An entry of the company's organisation (company, area, store, group): its name and the value the server takes for it.
 */
public class OrganizationalStructureBean {
    private String name;
    private String upLoadValue;

    public String getName() {
        return name;
    }

    public String getUpLoadValue() {
        return upLoadValue;
    }
}
