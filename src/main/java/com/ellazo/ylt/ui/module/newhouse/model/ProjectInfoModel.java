package com.ellazo.ylt.ui.module.newhouse.model;

/**
 * 项目信息 of a new building: its developer, its sales agency and whom to call.
 */
public class ProjectInfoModel {
    private String developerName;
    private String distributionName;
    private String contactName;
    private String telephone;

    public String getDeveloperName() {
        return developerName;
    }

    public String getDistributionName() {
        return distributionName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getTelephone() {
        return telephone;
    }
}
