package com.ellazo.ylt.ui.module.workbench.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.BottomMenuModel;
import com.ellazo.ylt.ui.module.workbench.model.ProFianclistModel;

import java.util.Date;
import java.util.List;

/**
 * Adding or changing a receivable (应收) of a contract: what it is for, who pays, how much, when.
 */
public interface AddUpdateShouldGatheringContract {

    interface View extends BaseView {

        Intent getIntent();

        void showTime(String s);

        void noEditeDeal();

        void showSubmitBtn(boolean show);

        void setTitleName(String name);

        void showCancelBtn(boolean flag);

        void showFinancInfo(ProFianclistModel proFianclistModel);

        void success();
    }

    interface Presenter extends IPresenter<View> {

        List<BottomMenuModel> getFinancePayment();

        void commussion(BottomMenuModel item);

        void setTlementDeal(Date date);

        /** True when the input is refused (the reason is shown); nothing is sent then. */
        boolean Verify(String commission, String results, boolean customer, String price, String time, String remark);

        void submit();

        void delete();
    }
}
