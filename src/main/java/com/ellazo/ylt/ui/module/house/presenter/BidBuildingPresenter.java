/*
 * Drives one kind of bidding, fixed by the bid type that a subclass passes in and that is sent
 * with every house-repository call. Each request is bound to the view's lifecycle and reports to
 * the view on success, and load failures keep the default observer's error handling. A bid
 * compares the price with the coins in the bid info. If the price is too high, it fetches the
 * house-bean recharge options instead and reports the shortfall. Otherwise it bids and sends a
 * ResultFailException to the view.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.data.exception.ResultFailException;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.frame.BasePresenter;
import com.ellazo.ylt.model.entity.BidPriceResultModel;
import com.ellazo.ylt.model.entity.BuildingBidInfoResultModel;
import com.ellazo.ylt.model.entity.BuildingInfoModel;
import com.ellazo.ylt.model.entity.RechargeBeanModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import java.util.List;

/**
 * Loads the buildings of one kind of bidding and bids for their seats; a bid above the agent's
 * house beans asks them to buy what they lack first.
 */
abstract class BidBuildingPresenter extends BasePresenter<BidBuildingContract.View> implements BidBuildingContract.Presenter {
    /** The coin type of house beans. */
    private static final int COIN_HOUSE_BEANS = 1;

    private final HouseRepository mHouseRepository;
    private final MemberRepository mMemberRepository;
    /**
     * Goes with every house-repository call, so one instance only ever lists and bids for seats of
     * this kind.
     */
    private final int mBidType;

    /**
     * Package-private, so the bid type is chosen only by subclasses in this package, such as the
     * expert-village presenter.
     */
    BidBuildingPresenter(HouseRepository houseRepository, MemberRepository memberRepository, int bidType) {
        mHouseRepository = houseRepository;
        mMemberRepository = memberRepository;
        mBidType = bidType;
    }

    @Override
    public void loadBuildings(String regionIds, String sectionIds, boolean mine) {
        // The mine flag is passed straight through; each success hands the whole list to the view,
        // and nothing is cached here.
        mHouseRepository.getBidBuildings(mBidType, regionIds, sectionIds, mine)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<BuildingInfoModel>>() {
                    @Override
                    public void onSuccess(List<BuildingInfoModel> buildings) {
                        getView().showBuildings(buildings);
                    }
                });
    }

    @Override
    public void loadBidInfo(int buildingId) {
        mHouseRepository.getBuildingBidInfo(buildingId, mBidType)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildingBidInfoResultModel>() {
                    @Override
                    public void onSuccess(BuildingBidInfoResultModel bidInfo) {
                        getView().showBidInfo(bidInfo);
                    }
                });
    }

    @Override
    public void bid(BuildingBidInfoResultModel bidInfo, int price) {
        // Only a strictly higher price takes the recharge path, and an equal price still bids;
        // e.g. with 80 coins and a price of 100, the view is told 20 are lacking.
        if (price > bidInfo.getCoin()) {
            mMemberRepository.getRechargeList(COIN_HOUSE_BEANS)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<List<RechargeBeanModel>>() {
                        @Override
                        public void onSuccess(List<RechargeBeanModel> rechargeBeans) {
                            getView().showLackBeans(rechargeBeans, price - bidInfo.getCoin());
                        }
                    });
            // Returning here means no bid request is sent while beans are lacking.
            return;
        }
        // bidInfo must carry building info, because its building id names the building being bid
        // on.
        mHouseRepository.bidBuilding(bidInfo.getBuildingInfo().getBuildingId(), mBidType, price)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BidPriceResultModel>() {
                    @Override
                    public void onSuccess(BidPriceResultModel result) {
                        getView().showBidResult(bidInfo, result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A ResultFailException goes to the view so it can show the refusal; any
                        // other error keeps the default handling.
                        if (throwable instanceof ResultFailException) {
                            getView().showBidException(throwable);
                        } else {
                            super.onError(throwable);
                        }
                    }
                });
    }
}
