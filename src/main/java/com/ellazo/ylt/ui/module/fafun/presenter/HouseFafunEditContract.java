/*
 * Splits the publishing editor in two: a view that shows the house, the made texts and the
 * uploaded photos, and a presenter that makes those texts, uploads photos and saves the house to
 * start publishing, calling onPublished once the save has started a task.
 */
package com.ellazo.ylt.ui.module.fafun.presenter;

import android.content.Intent;
import android.net.Uri;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.ui.module.fafun.model.FafunHouseModel;

import java.util.Map;

/**
 * Editing a house for publishing: its words, numbers and photos, then publishing it.
 */
public interface HouseFafunEditContract {

    interface View extends BaseView {
        Intent getIntent();

        void showHouse(FafunHouseModel house);

        void showTitle(String title);

        void showDescription(String description);

        void addPhoto(boolean unit, String url);

        void onPublished();
    }

    interface Presenter extends IPresenter<View> {
        void makeTitle();

        void makeDescription();

        void uploadPhoto(boolean unit, Uri photo);

        void saveAndPublish(Map<String, Object> fields);
    }
}
