/*
 * Pairs the view and presenter for an exclusive entrustment's wishes. The presenter builds the
 * picker data, the view reports each choice back through the setters, and submit is enabled only
 * once the choices are complete.
 */
package com.ellazo.ylt.ui.module.entrust.presenter;

import android.os.Bundle;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.model.entity.SectionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Completing an exclusive entrustment's wishes: where, house type and fitment, and price.
 */
public interface CustomerExclusiveEntrustInfoContract {

    interface View extends BaseView {

        Bundle getArguments();

        void showHousePriceHint(String hint);

        void showHouseLocation(String str);

        void showHouseTypeAndFitment(String str);

        void showHousePrice(String str);

        void showSelectHouseTypeAndFitment(ArrayList<String> houseType, ArrayList<ArrayList<String>> houseFitment);

        /**
         * budgetGroupId selects the budget row that goes with the chosen house type.
         */
        void showSelectHousePrice(ArrayList<ArrayList<String>> houseBudgetList, String budgetGroupId);

        void setSubmitBtnStatus(boolean clickable);

        void navigateToEntrustDetail(int entrustId);

        void showChooseSection(List<RegionModel> regionSectionData);

        /**
         * Region names and, at the same index, the section names of that region.
         */
        void showSelectLocation(ArrayList<String> regionname, ArrayList<ArrayList<String>> sectionName);
    }

    interface Presenter extends IPresenter<View> {

        void onClickHouseLocation();

        void onClickHouseTypeAndFitment();

        void onClickHousePrice();

        void onClickSubmitBtn();

        void setHouseLocationInfo(SectionModel sectionModel);

        /**
         * An index into the house types sent by showSelectHouseTypeAndFitment.
         */
        void setHouseTypeId(int houseTypeId);

        void setHouseFitmentId(int houseFitmentId);

        void setHousePrice(String housePrice);
    }
}
