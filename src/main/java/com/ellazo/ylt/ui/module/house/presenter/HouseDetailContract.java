/*
 * Links the house detail screen to its presenter. The view supplies the starting intent and shows
 * the detail, a load error, the price estimate and a successful take-over, while the presenter
 * loads and acts on the house.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.HouseDetailModel;

public interface HouseDetailContract {

    interface View extends BaseView {
        Intent getIntent();

        void showHouseDetail(HouseDetailModel houseDetail);

        void showErrorView(Throwable throwable);

        void showEvaluate(double totalPrice);

        /** The agent has just taken over a house nobody kept. */
        void showGrabSuccess();
    }

    interface Presenter extends IPresenter<View> {
        void loadHouseDetail();

        /** The logged-in agent keeps this house. */
        boolean isHouseOwner(HouseDetailModel houseDetail);

        void onClickGetHouse();

        void onClickHouseEvaluate();

        void addHouseTrack(String content);
    }
}
