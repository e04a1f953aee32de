/*
 * The view and presenter pair for a paged house list: the presenter handles refresh, more pages
 * and type switches, and the view appends or replaces rows, shows the empty or error layout, ends
 * loading and updates the type button.
 */
package com.ellazo.ylt.ui.module.buildingrule.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.ui.module.buildingrule.model.HouseModel;

import java.util.List;

/**
 * The houses for sale or lease in a room of a building.
 */
public interface RuleHouseListContract {

    interface View extends BaseView {

        Intent getIntent();

        void hideOrShowEmptyLayout(String status, String errorMsg);

        void addData(List<HouseModel> houseModels);

        void flushData(List<HouseModel> houseModels);

        void setChangeTypeVisibility(int visible);

        void finishLoad();

        void changeTypeText(String s);
    }

    interface Presenter extends IPresenter<View> {

        void refreshData();

        void loadMoreData();

        void onChangeTypeClick();
    }
}
