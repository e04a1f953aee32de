package com.ellazo.ylt.model.entity;

/**
 * The logged-in agent: who they are, their company and department, the session's token, their
 * profile (signature, service city and sections) and membership (real-name, VIP, plus).
 */
public class ArchiveModel {
    private int archiveId;
    private String token;
    private String userName;
    private String userMobile;
    private String userPhoto;
    private int compId;
    private String compName;
    private String deptName;
    private int sex;
    private String professionSub;
    private int userEdition;
    private boolean userHonest;
    private int userRight;
    private int cityId;
    private String cityName;
    private String serviceRegion;
    private java.util.ArrayList<Integer> sectionIds;
    private boolean realVip;
    private boolean plusVip;
    private String vipEndTime;
    private boolean newHouseProject;
    private boolean houseNo;
    private boolean distributionOpened;

    public int getArchiveId() {
        return archiveId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public int getCompId() {
        return compId;
    }

    public String getCompName() {
        return compName;
    }

    public String getDeptName() {
        return deptName;
    }

    public int getSex() {
        return sex;
    }

    public String getProfessionSub() {
        return professionSub;
    }

    public int getUserEdition() {
        return userEdition;
    }

    public boolean isUserHonest() {
        return userHonest;
    }

    public int getUserRight() {
        return userRight;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getServiceRegion() {
        return serviceRegion;
    }

    public java.util.ArrayList<Integer> getSectionIds() {
        return sectionIds;
    }

    public boolean isRealVip() {
        return realVip;
    }

    public boolean isPlusVip() {
        return plusVip;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    /**
     * The agent works in a new-house project, which does no second-hand house work.
     */
    public boolean isNewHouseProject() {
        return newHouseProject;
    }

    /**
     * The company's parameter: houses numbered by house number alone (see CompanyParameterUtils).
     */
    public boolean isHouseNo() {
        return houseNo;
    }

    /**
     * The agent paid for the distribution (the cooperation award).
     */
    public boolean isDistributionOpened() {
        return distributionOpened;
    }
}
