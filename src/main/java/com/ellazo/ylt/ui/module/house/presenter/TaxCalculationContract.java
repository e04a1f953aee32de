/*
 * Declares the view and presenter of the tax calculator: the presenter validates a request and
 * hands back either a result or an error text, and fills the house-type picker the view shows.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.SelectDataTypeModel;
import com.ellazo.ylt.model.entity.TaxHouseRequestModel;
import com.ellazo.ylt.model.entity.TaxHouseResultModel;

import java.util.List;

/**
 * The taxes and fees of buying a house (code 1: a new house).
 */
public interface TaxCalculationContract {

    interface View extends BaseView {
        void changeView(TaxHouseResultModel taxHouseResultModel);

        void errorMessagePrompt(String message);

        /**
         * type is passed back unchanged from capsulationNativeData, so the view can tell which
         * picker the list belongs to.
         */
        void showNativeData(int type, List<SelectDataTypeModel> selectDataTypeModels);
    }

    interface Presenter extends IPresenter<View> {
        void doAction(int code, TaxHouseRequestModel request);

        void capsulationNativeData(int type);
    }
}
