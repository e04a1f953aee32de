/*
 * Screen where the user picks regions and business sections in a ChooseSectionsView and gets the
 * chosen ids back. Callers build the launch intent with one of two factory methods. The presenter
 * pushes region data and the single-select flag back through the contract's View methods.
 * Confirming hands the picked sections to the presenter, which answers through setResult; that
 * puts both id strings in the result intent and closes the screen.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.model.entity.SectionModel;
import com.ellazo.ylt.ui.module.house.presenter.ChooseRegionSectionContract;
import com.ellazo.ylt.ui.module.house.presenter.ChooseRegionSectionPresenter;
import com.ellazo.ylt.ui.module.house.widget.ChooseSectionsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChooseRegionSectionActivity extends FrameActivity implements ChooseRegionSectionContract.View {

    /**
     * Keys for the result extras written in setResult and for the launch extras written by the
     * factory methods.
     */
    public static final String INTENT_PARAMS_SECTIONIDS = "intent_params_sectionids";
    public static final String INTENT_PARAMS_REGIONIDS = "intent_params_regionids";
    public static final String INTENT_PARAMS_REQUST = "chooseSectionList";
    public static final String INTENT_PARAMS_SELECT_SINGLE = "choose_single";
    public static final String INTENT_PARAMS_FROM_STUFF = "INTENT_PARAMS_FROM_STUFF";

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.choose_sections)
    ChooseSectionsView mChooseSectionsView;
    @BindView(R.id.tv_business_hint)
    TextView mTvBusinessHint;
    @Inject
    @Presenter
    ChooseRegionSectionPresenter chooseRegionSectionPresenter;

    /**
     * Single-select launch: only the select-single flag is put in the intent, with no preselected
     * sections and no from-stuff flag.
     */
    public static Intent navigateToChooseRegionSectionActivity(Context context) {
        Intent intent = new Intent(context, ChooseRegionSectionActivity.class);
        intent.putExtra(INTENT_PARAMS_SELECT_SINGLE, true);
        return intent;
    }

    /**
     * @param context         上下文
     * @param chooseSections  已选择的列表用于展示选择
     */
    public static Intent navigateToChooseRegionSectionActivity(Context context,
                                                               ArrayList<Integer> chooseSections, boolean intentFromStuff) {
        // Multi-select launch. chooseSections goes into the intent as given, so a null list puts a
        // null extra under the request key.
        Intent intent = new Intent(context, ChooseRegionSectionActivity.class);
        intent.putExtra(INTENT_PARAMS_SELECT_SINGLE, false);
        intent.putExtra(INTENT_PARAMS_REQUST, chooseSections);
        intent.putExtra(INTENT_PARAMS_FROM_STUFF, intentFromStuff);
        return intent;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_region_section);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {

        List<SectionModel> chooseSectionList = mChooseSectionsView.getChooseSectionModelList();
        // Nothing reaches the presenter when no section is picked. The toast asks for at least one
        // region in single-select mode, otherwise for at least one business section.
        if (chooseSectionList.isEmpty()) {
            toast(chooseRegionSectionPresenter.isSelectSingle() ? "至少选择一个区域" : "至少选择一个商圈");
            return;
        }
        chooseRegionSectionPresenter.modifyRegionSections(chooseSectionList);


    }

    @Override
    public void setRegionSectionInfo(List<RegionModel> regionList, ArrayList<Integer> chooseSectionList) {
        // A null or empty region list leaves the view's current data untouched.
        if (regionList == null || regionList.isEmpty()) return;

        mChooseSectionsView.setRegionData(regionList, chooseSectionList);
    }

    @Override
    public void setResult(String regionIds, String sectionIds) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_PARAMS_REGIONIDS, regionIds);
        intent.putExtra(INTENT_PARAMS_SECTIONIDS, sectionIds);
        // Calls the Activity overload taking a result code and intent, not this method again, so
        // there is no recursion; finish then closes the screen and returns RESULT_OK with both id
        // strings.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setSelectSingle(boolean selectSingle) {
        // Only true has an effect; false leaves the hint, multi-select mode and title as they are.
        if (selectSingle) {
            mTvBusinessHint.setVisibility(View.GONE);
            mChooseSectionsView.setSingle(true);
            // The title is set through post, so it is applied later on the UI thread rather than
            // during this call.
            mToolbarTitle.post(() -> mToolbarTitle.setText("选择楼盘区域"));

        }

    }
}
