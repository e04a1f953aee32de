package com.ellazo.ylt.model.entity;

/**
 * A choice a search screen offers: the words shown and the id they stand for.
 */
public class SearchModel {
    private String searchId;
    private String searchItem;

    public String getSearchId() {
        return searchId;
    }

    public String getSearchItem() {
        return searchItem;
    }
}
