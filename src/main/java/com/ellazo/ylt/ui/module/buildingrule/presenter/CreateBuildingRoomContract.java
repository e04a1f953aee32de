package com.ellazo.ylt.ui.module.buildingrule.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.ui.module.buildingrule.model.BuildRoofDetailsModel;

/**
 * The rooms of a unit: its floors, rooms per floor, how rooms are named, and the unit's other
 * facts.
 */
public interface CreateBuildingRoomContract {

    interface View extends BaseView {

        Intent getIntent();

        /**
         * Fills the form with the unit; the unit's name is asked for only when one unit is saved.
         */
        void showUnit(BuildRoofDetailsModel.BuildUnit unit, boolean askUnitName);

        void onSaved(boolean createdRoofs, int buildId);
    }

    interface Presenter extends IPresenter<View> {

        BuildRoofDetailsModel.BuildUnit getUnit();

        void save();
    }
}
