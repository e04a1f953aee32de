package com.ellazo.ylt.ui.module.workbench.presenter;

import android.content.Intent;

import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.BottomMenuModel;
import com.ellazo.ylt.ui.module.workbench.model.ProFianclistModel;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * Adding or changing a received payment (实收) of a contract: what it is for, who paid, how much,
 * when, how, its receipt number, who took it, and a photo of the receipt.
 */
public interface AddUpdateActualGatheringContract {

    interface View extends BaseView {

        Intent getIntent();

        void setTitleName(String name);

        void showFinancInfo(ProFianclistModel proFianclistModel);

        void noEditeDeal();

        void showCancelBtn(boolean flag);

        void showTime(String time);

        void showGatheringPeople(List<ArchiveModel> employees);

        void success();
    }

    interface Presenter extends IPresenter<View> {

        List<BottomMenuModel> getFinancePayment();

        void setTlementDeal(Date date);

        void onGatheringPeopleClick();

        void setPhoto(File photo);

        /** True when the input is refused (the reason is shown); nothing is sent then. */
        boolean Verify(String commission, String results, boolean customer, String price, String time,
                       String gatheringType, String gatheringNumber, String gatheringPeople, String remark);

        void submit();

        void delete();
    }
}
