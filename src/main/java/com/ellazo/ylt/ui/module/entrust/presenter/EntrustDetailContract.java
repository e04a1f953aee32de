package com.ellazo.ylt.ui.module.entrust.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.EntrustCustomerInfoModel;
import com.ellazo.ylt.model.entity.EntrustInfoModel;

import java.util.List;

/**
 * One entrustment: the consumer and what they want, and by its stage the wishes to complete, the
 * recommended houses or the finished deal.
 */
public interface EntrustDetailContract {

    interface View extends BaseView {

        Intent getIntent();

        void showEntrustDetail(EntrustInfoModel entrust);

        void showNoNetwork();

        void showRecommendableHouses(List<EntrustCustomerInfoModel> houses);

        void refreshRecommendHouses();

        /**
         * Recommending needs a verified agent with a PLUS membership.
         */
        void showRealNameAuthAndVip();

        void showRewardComplaint(List<String> reasons);
    }

    interface Presenter extends IPresenter<View> {

        EntrustInfoModel getEntrust();

        void onClickRecommend();

        void recommendHouses(List<Integer> houseIds);

        void onClickComplain();

        void complainReward(List<String> reasons, String content);
    }
}
