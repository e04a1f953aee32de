/*
 * Holds one new building as the repository delivers it: the fields the list shows, its photos, two
 * offer texts and a nested ProjectInfoModel. It offers only getters, and each getter returns the
 * field itself. NewHouseDetailAlbumPresenter reads the photos and offers, and
 * NewHouseListPresenter hands whole lists of these to its view.
 */
package com.ellazo.ylt.ui.module.newhouse.model;

import java.util.List;

/**
 * A new building (新盘): what the list shows of it, its album, its offers and its project info.
 */
public class NewBuildDetailModel {
    private int buildId;
    private String buildName;
    private String regionName;
    private String buildType;
    private String saleStatus;
    private int averagePrice;
    private String address;
    /**
     * May be null; NewHouseDetailAlbumPresenter replaces a null list with an empty one before
     * showing the album.
     */
    private List<String> photoList;
    /**
     * Both offer texts reach the album view unchanged, null included, and the view decides whether
     * the offers part shows.
     */
    private String bulkPurchasing;
    private String exclusivePreferential;
    private ProjectInfoModel projectInfo;

    public int getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getBuildType() {
        return buildType;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public int getAveragePrice() {
        return averagePrice;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns the list itself, not a copy, so whoever keeps it shares it with this model.
     */
    public List<String> getPhotoList() {
        return photoList;
    }

    public String getBulkPurchasing() {
        return bulkPurchasing;
    }

    public String getExclusivePreferential() {
        return exclusivePreferential;
    }

    public ProjectInfoModel getProjectInfo() {
        return projectInfo;
    }
}
