package com.ellazo.ylt.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.model.entity.HouseDetailModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.utils.HouseRuleUtils;
import com.ellazo.ylt.utils.NumberUtil;

import javax.inject.Inject;

/**
 * A house as an agent of another company sees it for a cooperation: what it is, its price and its
 * agent, without its exact floor.
 */
public class HouseCooperationDetailActivity extends FrameActivity {
    private static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    private static final String INTENT_PARAMS_HOUSE_ID = "intent_params_house_id";

    @Inject
    HouseRepository mHouseRepository;

    public static Intent navigateToHouseDetail(Context context, int caseType, int houseId) {
        Intent intent = new Intent(context, HouseCooperationDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_text);
        getActionBarToolbar().setTitle("合作房源");
        TextView content = findViewById(R.id.tv_content);
        mHouseRepository.getHouseDetail(getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, 1), getIntent().getIntExtra(INTENT_PARAMS_HOUSE_ID, 0))
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel detail) {
                        HouseInfoModel house = detail.getHouseInfoModel();
                        boolean sale = detail.getCaseType() == 1;
                        content.setText(house.getHouseTitle()
                                + "\n" + house.getBuildingName() + " " + house.getRegionName()
                                + "\n" + house.getHouseRoom() + "室" + house.getHouseHall() + "厅 "
                                + NumberUtil.rvZeroAndDot(String.valueOf(house.getHouseAcreage())) + "m² "
                                + HouseRuleUtils.getDivideFloor(house.getTotalFloors(), house.getCurrentFloor()) + "/" + house.getTotalFloors() + "层"
                                + "\n" + NumberUtil.rvZeroAndDot(String.valueOf(sale ? house.getSaleTotalPrice() : house.getLeaseTotalPrice()))
                                + (sale ? "万" : house.getHousePriceUnitCn())
                                + "\n维护人：" + house.getUserName() + " · " + house.getDeptName());
                    }
                });
    }
}
