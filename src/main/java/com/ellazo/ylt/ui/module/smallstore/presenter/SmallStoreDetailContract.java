package com.ellazo.ylt.ui.module.smallstore.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.WeiDianInforModel;

/**
 * A house of the small store: what the store shows of it, lighting it as a real house, and the
 * agent's declaration about it.
 */
public interface SmallStoreDetailContract {

    interface View extends BaseView {

        Intent getIntent();

        void showHouseDetail(WeiDianInforModel house);

        /**
         * The declaration was saved: the dialog that asked for it closes.
         */
        void onDeclarationUpdated();
    }

    interface Presenter extends IPresenter<View> {

        void lightUpHouse();

        void updateDeclaration(String declaration);
    }
}
