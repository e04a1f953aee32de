/*
 * Bids for buildings' community-expert seats: the shared bidding presenter, fixed to the expert
 * bid type, with its repositories injected.
 */
package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.data.repository.MemberRepository;
import com.ellazo.ylt.model.entity.BuildingBidInfoResultModel;

import javax.inject.Inject;

public class ExpertVillagePresenter extends BidBuildingPresenter {

    @Inject
    public ExpertVillagePresenter(HouseRepository houseRepository, MemberRepository memberRepository) {
        super(houseRepository, memberRepository, BuildingBidInfoResultModel.BID_TYPE_EXPERT);
    }
}
