package com.ellazo.ylt.ui.module.buildingrule.model;

import java.io.Serializable;

/**
 * A building's rule templates: how many blocks the system template and the company's own
 * template hold, and whether the company's rules are locked.
 */
public class CheckBuildTemplateModel implements Serializable {
    private int buildId;
    private String buildName;
    private int sysRoofCount;
    private int compRoofCount;
    private boolean locked;

    public int getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public int getSysRoofCount() {
        return sysRoofCount;
    }

    public int getCompRoofCount() {
        return compRoofCount;
    }

    public boolean isLocked() {
        return locked;
    }
}
