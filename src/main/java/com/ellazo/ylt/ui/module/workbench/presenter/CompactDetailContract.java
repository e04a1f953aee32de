package com.ellazo.ylt.ui.module.workbench.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.TaxAndFeeModel;
import com.ellazo.ylt.ui.module.workbench.model.CompactDetailInfoModel;

/**
 * The contract detail: the contract and its taxes, loaded each time the screen comes to the front.
 */
public interface CompactDetailContract {

    interface View extends BaseView {

        Intent getIntent();

        void showCompactDetail(CompactDetailInfoModel model);

        void showTaxInfo(TaxAndFeeModel taxAndFeeModel);
    }

    interface Presenter extends IPresenter<View> {

        void loadCompactDetail();
    }
}
