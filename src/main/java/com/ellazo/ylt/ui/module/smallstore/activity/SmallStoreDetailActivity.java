/*
 * Shows one small store house (title, summary, price, floor, region, the time it entered the
 * store, declaration and lit state) and lets the agent light it and change its declaration. It
 * only displays and forwards taps: SmallStoreDetailPresenter fetches the house, sends each change,
 * and calls showHouseDetail with the house the server returns, or onDeclarationUpdated after a
 * saved declaration.
 */
package com.ellazo.ylt.ui.module.smallstore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.WeiDianInforModel;
import com.ellazo.ylt.ui.module.smallstore.adapter.SmallStoreListAdapter;
import com.ellazo.ylt.ui.module.smallstore.presenter.SmallStoreDetailContract;
import com.ellazo.ylt.ui.module.smallstore.presenter.SmallStoreDetailPresenter;
import com.ellazo.ylt.ui.module.smallstore.widget.DeclarationChangeDialog;

import javax.inject.Inject;

/**
 * 小店房源详情: the house as the store shows it; here the agent lights it as a real house and
 * changes the declaration about it.
 */
public class SmallStoreDetailActivity extends FrameActivity implements SmallStoreDetailContract.View {
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    public static final String INTENT_PARAMS_HOUSE_ID = "intent_params_house_id";
    public static final String INTENT_PARAMS_BUILD_ID = "intent_params_build_id";

    @Inject
    @Presenter
    SmallStoreDetailPresenter mPresenter;

    @BindView(R.id.tv_house_title)
    TextView mTvHouseTitle;
    @BindView(R.id.tv_house_intro)
    TextView mTvHouseIntro;
    @BindView(R.id.tv_declaration)
    TextView mTvDeclaration;
    @BindView(R.id.tv_light_up)
    TextView mTvLightUp;

    private DeclarationChangeDialog mDeclarationDialog;

    /**
     * Builds the intent that opens this screen; the presenter reads the case type and house id
     * from these extras, using 1 and 0 when they are absent.
     */
    public static Intent navigateToSmallStoreDetail(Context context, int caseType, int houseId, int buildId) {
        Intent intent = new Intent(context, SmallStoreDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        intent.putExtra(INTENT_PARAMS_BUILD_ID, buildId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The house is not requested here; the presenter's ON_CREATE handler does that.
        setContentView(R.layout.activity_small_store_detail);
        getActionBarToolbar();
        setTitle("小店房源");
    }

    @Override
    public void showHouseDetail(WeiDianInforModel house) {
        mTvHouseTitle.setText(house.getHouseTitle());
        // Reuses the list row's summary and price text, e.g. "阳光花园 | 3室 | 98.5㎡", then "350万 |
        // 5/18层 | " plus the region, then the store time on a third line.
        mTvHouseIntro.setText(SmallStoreListAdapter.introOf(house)
                + "\n" + SmallStoreListAdapter.priceOf(house) + " | " + house.getCurrentFloor() + "/" + house.getTotalFloors() + "层"
                + " | " + house.getRegionName() + "\n入店时间：" + house.getStoreTime());
        mTvDeclaration.setText(TextUtils.isEmpty(house.getDeclaration()) ? "还没有宣言" : house.getDeclaration());
        mTvLightUp.setText(house.isLightUp() ? "已点亮为真房源" : "点亮真房源");
        // Once lit, the button is disabled, so a house cannot be lit twice from here.
        mTvLightUp.setEnabled(!house.isLightUp());
    }

    @OnClick(R.id.tv_light_up)
    void clickLightUp() {
        mPresenter.lightUpHouse();
    }

    @OnClick(R.id.tv_change_declaration)
    void clickChangeDeclaration() {
        // Built on first use and then reused; its listener sends the typed text to
        // updateDeclaration, which rejects empty text.
        if (mDeclarationDialog == null) {
            mDeclarationDialog = new DeclarationChangeDialog(this);
            mDeclarationDialog.setUpdateDeclarationContentListener(mPresenter::updateDeclaration);
        }
        mDeclarationDialog.show();
        mDeclarationDialog.showKeyboard();
    }

    @Override
    public void onDeclarationUpdated() {
        // Only reached after a save started from the dialog, so the dialog exists; clearing it
        // first leaves it empty for the next change.
        mDeclarationDialog.clearEditContent();
        mDeclarationDialog.dismiss();
    }
}
