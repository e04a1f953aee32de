package com.ellazo.ylt.ui.module.customer.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.model.entity.SectionModel;

import java.util.List;
import java.util.Map;

/**
 * Registering a new customer who wants to buy or to rent.
 */
public interface CustomersRegisterContract {

    interface View extends BaseView {

        Intent getIntent();

        void showTitle(String title);

        void showUseAge(List<DicDefinitionModel> usages);

        /**
         * The scales of the budget, area, house type and floor ranges; rent budgets in 元.
         */
        void showRanges(int[] budget, int[] area, int[] room, int[] floor, boolean rent);

        void showChooseSection(List<RegionModel> regions, List<Integer> chosenSectionIds);

        void showIntentionArea(String area);

        void navigateToCustomerDetail(CustomerInfoModel customer);
    }

    interface Presenter extends IPresenter<View> {

        void selectedUseAge(List<String> useAge);

        void onClickSelectRegion();

        void setSections(List<SectionModel> sections);

        /**
         * Checks the form (name, phone, usage) and registers the customer.
         */
        void submit(Map<String, Object> form);
    }
}
