/*
 * Shows one house found by the soso search. The intent carries city, case type, house id, titles
 * and whether to hide the building's other houses, and navigateToHouseDetail builds that intent.
 * The screen fills in once showHouseDetail receives the house. Unless hiding is asked for, a
 * HouseSoSoOtherFragment is added under frame_other_house. Once the house arrives, its building id
 * goes to every attached fragment that implements OnLoadOtherHouseListener.
 */
package com.ellazo.ylt.ui.module.soso.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.ui.module.soso.adapter.HouseSoSoListIntroAdapter;
import com.ellazo.ylt.ui.module.soso.fragment.HouseSoSoOtherFragment;
import com.ellazo.ylt.ui.module.soso.presenter.HouseSoSoDetailContract;
import com.ellazo.ylt.ui.module.soso.presenter.HouseSoSoDetailPresenter;
import com.ellazo.ylt.ui.module.soso.presenter.OnLoadOtherHouseListener;

import javax.inject.Inject;

/**
 * 找房-房源详情: the house its owner posted, where it was found, and the building's other houses.
 */
public class HouseSoSoDetailActivity extends FrameActivity implements HouseSoSoDetailContract.View {
    public static final String INTENT_PARAMS_CITY_ID = "intent_params_city_id";
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    public static final String INTENT_PARAMS_HOUSE_ID = "intent_params_house_id";
    public static final String INTENT_PARAMS_HIDE_OTHER = "intent_params_hide_other";
    public static final String INTENT_PARAMS_TITLE = "intent_params_title";
    public static final String INTENT_PARAMS_SUB_TITLE = "intent_params_sub_title";

    @Inject
    @Presenter
    HouseSoSoDetailPresenter mPresenter;

    @BindView(R.id.tv_house_title)
    TextView mTvHouseTitle;
    @BindView(R.id.tv_house_intro)
    TextView mTvHouseIntro;

    /**
     * @param hideOther leave out the building's other houses
     * @param title     the screen's title, or null for the usual one
     * @param subTitle  the words under the title, or null for none
     */
    public static Intent navigateToHouseDetail(Context context, int cityId, int caseType, int houseId,
                                               boolean hideOther, String title, String subTitle) {
        // A null title or subtitle is allowed and stored as it is; onCreate handles both.
        Intent intent = new Intent(context, HouseSoSoDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CITY_ID, cityId);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        intent.putExtra(INTENT_PARAMS_HIDE_OTHER, hideOther);
        intent.putExtra(INTENT_PARAMS_TITLE, title);
        intent.putExtra(INTENT_PARAMS_SUB_TITLE, subTitle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soso_house_detail);
        getActionBarToolbar();
        String title = getIntent().getStringExtra(INTENT_PARAMS_TITLE);
        // An empty or missing title falls back to 房源详情; the subtitle is set as given, so null
        // shows none.
        setTitle(TextUtils.isEmpty(title) ? "房源详情" : title);
        getActionBarToolbar().setSubtitle(getIntent().getStringExtra(INTENT_PARAMS_SUB_TITLE));
        // After recreation the fragment manager brings the fragment back on its own, so it is
        // added only on a first create, and never when hideOther is set.
        if (savedInstanceState == null && !getIntent().getBooleanExtra(INTENT_PARAMS_HIDE_OTHER, false)) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_other_house, new HouseSoSoOtherFragment())
                    .commit();
        }
    }

    @Override
    public void showHouseDetail(HouseInfoModel house) {
        // The default of 1 means sale, so the price shows in 万 unless the intent says 2.
        int caseType = getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, 1);
        mTvHouseTitle.setText(house.getHouseTitle());
        // Builds the intro, price, and source with posting time as three lines, with the
        // description as a fourth only when it is not empty.
        mTvHouseIntro.setText(HouseSoSoListIntroAdapter.introOf(house)
                + "\n" + HouseSoSoListIntroAdapter.priceOf(caseType, house)
                + "\n来源：" + house.getSourceName() + "  发布于 " + house.getCreateTime()
                + (TextUtils.isEmpty(house.getHouseDescribe()) ? "" : "\n" + house.getHouseDescribe()));
        // When the other-house fragment was left out, no fragment matches here and nothing is
        // loaded.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnLoadOtherHouseListener) {
                ((OnLoadOtherHouseListener) fragment).onLoadOtherHouse(house.getBuildingId(), caseType, caseType,
                        String.valueOf(house.getHouseId()), false);
            }
        }
    }
}
