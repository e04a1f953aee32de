/*
 * Lists houses of one case type, taken from the arguments, in a paged refreshable list.
 * HouseFafunListPresenter holds the query and filter state and answers through the View methods
 * here. Region, price sort, area sort, more filters, publish type and search each pass a choice to
 * the presenter, which reloads and calls showHouseList, showEmptyView or showErrorView. A house
 * tap opens the edit screen for a result, and RESULT_OK from it refreshes the list.
 */
package com.ellazo.ylt.ui.module.fafun.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.ui.module.fafun.activity.HouseFafunEditActivity;
import com.ellazo.ylt.ui.module.fafun.adapter.HouseFafunListIntroAdapter;
import com.ellazo.ylt.ui.module.fafun.presenter.HouseFafunListContract;
import com.ellazo.ylt.ui.module.fafun.presenter.HouseFafunListPresenter;
import com.ellazo.ylt.ui.module.fafun.widget.FaFunListSelectMoreDialog;
import com.ellazo.ylt.ui.module.house.widget.HouseFaFunListDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 发房列表: the company's houses of one case type, searched, sorted and filtered, published or not;
 * a tap opens a house for editing and publishing.
 */
public class HouseFafunListFragment extends FrameFragment implements HouseFafunListContract.View {
    /**
     * Argument key for the case type chosen in newInstance.
     */
    private static final String ARGS_CASE_TYPE = "ARGS_CASE_TYPE";
    /**
     * onActivityResult checks this code so it only reacts to the edit screen.
     */
    private static final int REQUEST_CODE_EDIT = 1;

    @Inject
    @Presenter
    HouseFafunListPresenter houseFafunListPresenter;
    @Inject
    HouseFafunListIntroAdapter mHouseFafunListIntroAdapter;

    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.tv_select_region)
    TextView mTvSelectRegion;
    @BindView(R.id.linear_select_region)
    LinearLayout mLinearSelectRegion;
    @BindView(R.id.tv_select_price_sort)
    TextView mTvSelectPriceSort;
    @BindView(R.id.linear_select_price_sort)
    LinearLayout mLinearSelectPriceSort;
    @BindView(R.id.tv_select_area_sort)
    TextView mTvSelectAreaSort;
    @BindView(R.id.linear_select_area_sort)
    LinearLayout mLinearSelectAreaSort;
    @BindView(R.id.tv_select_more)
    TextView mTvSelectMore;
    @BindView(R.id.linear_select_more)
    LinearLayout mLinearSelectMore;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.linear_search_build)
    RelativeLayout mLinearSearchBuild;
    @BindView(R.id.btn_release_filter)
    ImageButton mBtnReleaseFilter;
    @BindView(R.id.tv_type)
    TextView mTvType;

    /**
     * Stays null until the more-filter dialog is first opened, then is kept so it remembers its
     * choices.
     */
    private FaFunListSelectMoreDialog mSelectMoreDialog;

    /**
     * The case type is stored in the arguments rather than a field, so it survives the fragment
     * being recreated.
     */
    public static HouseFafunListFragment newInstance(int caseType) {
        HouseFafunListFragment fragment = new HouseFafunListFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_fafun_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerHouseIntro.setAdapter(mHouseFafunListIntroAdapter);
        // A tapped house opens the edit screen with its case type and house id.
        mHouseFafunListIntroAdapter.getOnItemClick().subscribe(house -> startActivityForResult(
                HouseFafunEditActivity.navigateToHouseFafunEdit(getContext(), house.getCaseType(), house.getHouseId()), REQUEST_CODE_EDIT));
        // Both gestures only tell the presenter what to do. Finishing the indicators happens in
        // the show callbacks below.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                houseFafunListPresenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                houseFafunListPresenter.refreshData();
            }
        });
        // The case type must reach the presenter before autoRefresh, because the refresh it starts
        // calls refreshData, which queries by that type.
        houseFafunListPresenter.setCaseType(getArguments().getInt(ARGS_CASE_TYPE));
        mLayoutRefresh.autoRefresh();
    }

    /**
     * A house published: the list shows it so.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit leaves the list as it is. Only RESULT_OK from this request reloads it.
        if (requestCode == REQUEST_CODE_EDIT && resultCode == Activity.RESULT_OK) {
            houseFafunListPresenter.refreshData();
        }
    }

    @OnClick({R.id.linear_select_region, R.id.linear_select_price_sort, R.id.linear_select_area_sort, R.id.linear_select_more})
    public void onViewClicked(View view) {
        // Sorts pass a constant naming the field. Region and more filters ask the presenter, which
        // then calls showRegions or showSelectMoreDialog.
        switch (view.getId()) {
            case R.id.linear_select_region:
                houseFafunListPresenter.onClickRegion();
                break;
            case R.id.linear_select_price_sort:
                houseFafunListPresenter.onClickSort(HouseFafunListPresenter.SORT_PRICE);
                break;
            case R.id.linear_select_area_sort:
                houseFafunListPresenter.onClickSort(HouseFafunListPresenter.SORT_AREA);
                break;
            case R.id.linear_select_more:
                houseFafunListPresenter.onClickSelectMore();
                break;
            default:
                break;
        }
    }

    /**
     * The search words changed: the clear button shows while there are words, and the list is
     * searched again.
     */
    @OnTextChanged(value = R.id.tv_search_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void setHint(CharSequence text) {
        // TextUtils.isEmpty also treats null as empty, so the clear button hides when the text is
        // cleared with null.
        mImgDelete.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // Trimming makes words that are only spaces search as an empty keyword.
        houseFafunListPresenter.setKeyword(text.toString().trim());
    }

    @OnClick(R.id.img_delete)
    void deletKeyword() {
        // Setting the text fires the after-text-changed callback above, so this also clears the
        // presenter's keyword and hides the button.
        mTvSearchText.setText(null);
    }

    /**
     * Asks for the building to look for.
     */
    @OnClick(R.id.linear_search_build)
    void toSearchBuild() {
        // A new field is built on every open and prefilled with the current words.
        EditText editKeyword = new EditText(getContext());
        editKeyword.setId(R.id.edit_search_keyword);
        editKeyword.setHint("楼盘名");
        editKeyword.setText(mTvSearchText.getText());
        new AlertDialog.Builder(getContext())
                .setTitle("搜索楼盘")
                .setView(editKeyword)
                .setPositiveButton("搜索", (dialog, which) -> mTvSearchText.setText(editKeyword.getText().toString().trim()))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Lets go of every filter: all the houses again.
     */
    @OnClick(R.id.btn_release_filter)
    void onClickReleaseFilter() {
        // Clearing the words goes through the text callback. The dialog's own choices are reset if
        // it was ever built, and then the presenter drops all filters.
        mTvSearchText.setText(null);
        if (mSelectMoreDialog != null) {
            mSelectMoreDialog.reset();
        }
        houseFafunListPresenter.releaseFilters();
    }

    /**
     * Published houses, or those not yet published.
     */
    @OnClick(R.id.lin_filter_type)
    void selectedFilterType() {
        HouseFaFunListDialog dialog = new HouseFaFunListDialog(getContext(), 0);
        // The dialog's first action selects published houses and the second selects unpublished
        // ones.
        dialog.setClickFunctions(() -> houseFafunListPresenter.setPublished(true), () -> houseFafunListPresenter.setPublished(false));
        dialog.show();
    }

    @Override
    public void showHouseList(List<HouseInfoModel> houses, boolean firstPage, boolean hasMore) {
        mLayoutStatus.showContent();
        mHouseFafunListIntroAdapter.setHouses(houses, firstPage);
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
        // When hasMore is false, further load-more is blocked until the next refresh reopens it.
        mLayoutRefresh.setLoadmoreFinished(!hasMore);
    }

    @Override
    public void showEmptyView() {
        // An empty result also clears any rows left from earlier pages.
        mHouseFafunListIntroAdapter.setHouses(Collections.emptyList(), true);
        mLayoutStatus.showEmpty();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showErrorView() {
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
        // The error layout only replaces the screen when there are no rows. Otherwise the rows
        // stay and only the indicators stop.
        if (mHouseFafunListIntroAdapter.getItemCount() == 0) {
            mLayoutStatus.showError();
        }
    }

    @Override
    public void showSortText(String price, String area) {
        mTvSelectPriceSort.setText(price);
        mTvSelectAreaSort.setText(area);
    }

    @Override
    public void showRegionText(String region) {
        mTvSelectRegion.setText(region);
    }

    @Override
    public void showPublishText(String publish) {
        mTvType.setText(publish);
    }

    @Override
    public void showRegions(List<RegionModel> regions) {
        // "不限" takes index 0 and regions shift up by one. For regions [A, B], names are [不限, A,
        // B], so index 2 sends "B" and index 0 sends null, meaning no region filter.
        String[] names = new String[regions.size() + 1];
        names[0] = "不限";
        for (int i = 0; i < regions.size(); i++) {
            names[i + 1] = regions.get(i).getRegionName();
        }
        new AlertDialog.Builder(getContext())
                .setTitle("区域")
                .setItems(names, (dialog, which) -> houseFafunListPresenter.setRegion(which == 0 ? null : names[which]))
                .show();
    }

    @Override
    public void showSelectMoreDialog(int caseType, ArchiveModel archive, List<ArchiveModel> employees) {
        // Built once, so it keeps the filters chosen last time.
        if (mSelectMoreDialog == null) {
            mSelectMoreDialog = new FaFunListSelectMoreDialog(getActivity(), caseType, archive, employees);
            // The subscription is made once with the dialog, so each set of filters it emits goes
            // to the presenter.
            mSelectMoreDialog.getFilterSubject().subscribe(houseFafunListPresenter::setMoreFilters);
        }
        mSelectMoreDialog.show();
    }
}
