/*
 * Declares both sides of bidding for building seats. The presenter loads buildings filtered by
 * region and section ids, loads one building's bid info and places a bid. The view receives the
 * buildings, the bid info, the bid result, a refused bid's exception, or the recharge options
 * together with the number of beans lacking.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.BidPriceResultModel;
import com.ellazo.ylt.model.entity.BuildingBidInfoResultModel;
import com.ellazo.ylt.model.entity.BuildingInfoModel;
import com.ellazo.ylt.model.entity.RechargeBeanModel;

import java.util.List;

/**
 * Bidding house beans for the seats of buildings on a map: a building's community expert, or its
 * new-house consultants.
 */
public interface BidBuildingContract {

    interface View extends BaseView {
        void showBuildings(List<BuildingInfoModel> buildings);

        void showBidInfo(BuildingBidInfoResultModel bidInfo);

        /**
         * Gets the bid info the bid was placed with, together with the server's result for it.
         */
        void showBidResult(BuildingBidInfoResultModel bidInfo, BidPriceResultModel result);

        void showBidException(Throwable throwable);

        /**
         * lackCount is the bid price minus the coins held in the bid info.
         */
        void showLackBeans(List<RechargeBeanModel> rechargeBeans, int lackCount);
    }

    interface Presenter extends IPresenter<View> {
        void loadBuildings(String regionIds, String sectionIds, boolean mine);

        void loadBidInfo(int buildingId);

        /**
         * The price is checked against the bid info's coins before any bid is sent.
         */
        void bid(BuildingBidInfoResultModel bidInfo, int price);
    }
}
