package com.ellazo.ylt.ui.module.house.fragment;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;

/**
 * The house's information on the detail of an agent who doesn't keep it: the house itself, its
 * description and calls to the owners, without the codes, status, price, papers and dates.
 */
public class HouseDetailInformationForFafaFragment extends HouseDetailInformationFragment {

    public static HouseDetailInformationForFafaFragment newInstance(HouseDetailModel houseDetail) {
        return withDetail(new HouseDetailInformationForFafaFragment(), houseDetail);
    }

    @Override
    int layoutId() {
        return R.layout.fragment_house_detail_information_for_fafa;
    }

    @Override
    void showOwnerInformation(HouseInfoModel house) {
    }
}
