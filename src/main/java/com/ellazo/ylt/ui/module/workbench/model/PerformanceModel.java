package com.ellazo.ylt.ui.module.workbench.model;

/**
 * One share of a contract's performance: who (a store or an agent), its ratio and its amount.
 */
public class PerformanceModel {
    private String name;
    private String deptName;
    private String ratio;
    private String amount;

    public String getName() {
        return name;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getRatio() {
        return ratio;
    }

    public String getAmount() {
        return amount;
    }
}
