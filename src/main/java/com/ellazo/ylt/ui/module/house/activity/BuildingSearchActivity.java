/*
 * Lets the agent search buildings by name and open one. Every text change sends the trimmed text
 * to the presenter, which replies through showBuildingList with the keyword it searched for. The
 * screen starts with an empty-keyword search, titled as the full list. Tapping a result opens
 * BuildingDetailActivity for that building's id. When a non-empty search finds nothing, a row
 * offers to submit the typed name.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.BuildingModel;
import com.ellazo.ylt.ui.module.house.adapter.BuildingSearchListAdapter;
import com.ellazo.ylt.ui.module.house.presenter.BuildingSearchContract;
import com.ellazo.ylt.ui.module.house.presenter.BuildingSearchPresenter;
import com.ellazo.ylt.ui.widget.ClearEditText;

import java.util.List;

import javax.inject.Inject;

/**
 * Searches the city's buildings by name as the agent types and opens the one tapped; a building
 * the search cannot find may be submitted to be added.
 */
public class BuildingSearchActivity extends FrameActivity implements BuildingSearchContract.View {
    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_search_title)
    TextView mTvSearchTitle;
    @BindView(R.id.tv_empty_data)
    TextView mTvEmptyData;
    @BindView(R.id.imag_go_back)
    ImageView mImagGoBack;
    @BindView(R.id.rl_no_property)
    RelativeLayout mRlNoProperty;
    @BindView(R.id.tv_submit_property)
    TextView mTvSubmitProperty;

    @Inject
    @Presenter
    BuildingSearchPresenter buildingSearchPresenter;
    @Inject
    BuildingSearchListAdapter buildingSearchListAdapter;

    public static Intent navigateToBuildingSearch(Context context) {
        return new Intent(context, BuildingSearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_search);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(buildingSearchListAdapter);
        buildingSearchListAdapter.getOnItemClick().subscribe(building ->
                startActivity(BuildingDetailActivity.navigateToBuildingDetail(this, building.getBuildingId())));
        // The initial empty keyword matches the empty search box, so its reply passes the check in
        // showBuildingList.
        buildingSearchPresenter.searchBuilding("");
    }

    @OnTextChanged(R.id.edit_search)
    void onTextChanged(CharSequence text) {
        buildingSearchPresenter.searchBuilding(text.toString().trim());
    }

    @OnClick(R.id.tv_cancel)
    void cancel() {
        // Clearing the box fires onTextChanged with empty text, which runs the full-list search
        // again.
        mEditSearch.setText("");
    }

    @OnClick(R.id.imag_go_back)
    void gobackCommunityExpert() {
        finish();
    }

    /**
     * Submits the typed name as a building to be added.
     */
    @OnClick(R.id.tv_submit_property)
    void onViewClicked() {
        // The row holding this button is shown only after a non-empty search with no results.
        buildingSearchPresenter.submitBuilding(mEditSearch.getText().toString().trim());
    }

    @Override
    public void showBuildingList(String keyword, List<BuildingModel> buildings) {
        // A reply is kept only if its keyword still equals the box's trimmed text. A reply for an
        // older keyword is dropped: for example, a reply for "a" that arrives after the agent
        // typed "ab".
        if (!keyword.equals(mEditSearch.getText().toString().trim())) {
            return;
        }
        buildingSearchListAdapter.setData(buildings);
        mTvSearchTitle.setText(keyword.isEmpty() ? "全部楼盘" : "搜索结果");
        mTvEmptyData.setVisibility(buildings.isEmpty() ? View.VISIBLE : View.GONE);
        // The empty note shows for any empty result, but the submit row only when a keyword was
        // typed, since an empty keyword has no name to submit.
        mRlNoProperty.setVisibility(buildings.isEmpty() && !keyword.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
