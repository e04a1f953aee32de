package com.ellazo.ylt.ui.module.fafun.model;

/**
 * A website houses are published to, with the agent's account on it. The website list also holds
 * title rows: for those isTitleRow() is true and getFlag() is the title; for a site getFlag() is
 * "1" when its account can be used, else "0".
 */
public class WebsiteModel {
    private int siteId;
    private String siteName;
    private String siteLogo;
    private String siteMemo;
    private boolean available;
    private WebSiteAccount webSiteAccount;
    private transient boolean titleRow;
    private transient String flag;

    public int getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSiteLogo() {
        return siteLogo;
    }

    public String getSiteMemo() {
        return siteMemo;
    }

    /**
     * False while the site is under repair.
     */
    public boolean isAvailable() {
        return available;
    }

    public WebSiteAccount getWebSiteAccount() {
        return webSiteAccount;
    }

    public boolean isTitleRow() {
        return titleRow;
    }

    public void setTitleRow(boolean titleRow) {
        this.titleRow = titleRow;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * The agent's account on a site.
     */
    public static class WebSiteAccount {
        private String accountName;
        private String canUse;

        public String getAccountName() {
            return accountName;
        }

        /**
         * "1" when the site took the account.
         */
        public String getCanUse() {
            return canUse;
        }
    }
}
