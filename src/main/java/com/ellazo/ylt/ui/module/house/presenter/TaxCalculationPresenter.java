/*
 * Builds the house-type choices for the picker, and turns a valid area and price into the tax
 * result the view shows; it keeps no state between calls.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.SelectDataTypeModel;
import com.ellazo.ylt.model.entity.TaxHouseRequestModel;
import com.ellazo.ylt.model.entity.TaxHouseResultModel;
import com.ellazo.ylt.utils.StringUtil;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * A new house's taxes: deed tax (an ordinary home: 1% up to 90 m², above that 1.5% for the
 * buyer's first house and 2% for another; other houses 3%), stamp duty (0.05%, on non-residential
 * houses only), the maintenance fund (2%) and the registration fee.
 */
public class TaxCalculationPresenter extends BasePresenter<TaxCalculationContract.View> implements TaxCalculationContract.Presenter {
    private static final String[] HOUSE_TYPES = {"普通住宅", "非普通住宅", "非住宅"};

    @Inject
    public TaxCalculationPresenter() {
    }

    /**
     * Each kind gets its index in HOUSE_TYPES as its value, and the first kind is preselected.
     */
    @Override
    public void capsulationNativeData(int type) {
        SelectDataTypeModel[] kinds = new SelectDataTypeModel[HOUSE_TYPES.length];
        for (int i = 0; i < kinds.length; i++) {
            kinds[i] = new SelectDataTypeModel(HOUSE_TYPES[i], i);
        }
        kinds[0].setSelect(true);
        getView().showNativeData(type, Arrays.asList(kinds));
    }

    @Override
    public void doAction(int code, TaxHouseRequestModel request) {
        // Area and price must both be positive; the first failing check shows its text and stops
        // the calculation.
        if (StringUtil.parseNumberOrZero(request.getHouseArea()) <= 0) {
            getView().errorMessagePrompt("请输入房屋面积");
            return;
        }
        if (StringUtil.parseNumberOrZero(request.getHousePrice()) <= 0) {
            getView().errorMessagePrompt("请输入房屋总价");
            return;
        }
        double area = Double.parseDouble(request.getHouseArea());
        // The typed price is scaled by 10000 before any rate applies.
        double price = Double.parseDouble(request.getHousePrice()) * 10000;
        double deedRate;
        if (request.getHouseType() == 0) {
            deedRate = area <= 90 ? 0.01 : request.isFirstBuy() ? 0.015 : 0.02;
        } else {
            deedRate = 0.03;
        }
        // Example: area 100 and price 200 for an ordinary home bought as a first house give a
        // price of 2,000,000, deed tax 30,000 at 1.5%, no stamp duty, fund 40,000 and fee 80. The
        // same figures for type 2 give deed tax 60,000, stamp duty 1,000 and fee 550.
        boolean residential = request.getHouseType() != 2;
        getView().changeView(new TaxHouseResultModel(price, price * deedRate, residential ? 0 : price * 0.0005,
                price * 0.02, residential ? 80 : 550));
    }
}
