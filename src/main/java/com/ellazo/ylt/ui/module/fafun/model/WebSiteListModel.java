package com.ellazo.ylt.ui.module.fafun.model;

import java.util.List;

/**
 * The websites houses can be published to.
 */
public class WebSiteListModel {
    private List<WebsiteModel> webSiteList;

    public List<WebsiteModel> getWebSiteList() {
        return webSiteList;
    }
}
