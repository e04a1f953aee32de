package com.ellazo.ylt.ui.module.common.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.BuildingModel;

import java.util.List;

/**
 * Following buildings: the ones followed, and a search of the city's buildings to follow one.
 */
public interface SearchBuildAttentionContract {

    interface View extends BaseView {
        Intent getIntent();

        void onDataLoaded(List<BuildingModel> list);

        void showEmptyDataUI();

        void finishActivity();

        /**
         * A building is now followed: it goes back to the screen that asked.
         */
        void showDialog(BuildingModel buildingModel);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * Buildings whose name holds the key; without a key, those followed.
         */
        void getKeyData(String key);

        void addOrCancleAttention(BuildingModel buildingModel);
    }
}
