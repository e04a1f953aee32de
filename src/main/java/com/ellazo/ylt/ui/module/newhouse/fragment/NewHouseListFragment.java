/*
 * Shows the paged list of new buildings with a search keyword and four filters. Filter and keyword
 * choices go to the presenter through setFilter and setKeyword. Pull-to-refresh and load-more ask
 * the presenter for data, and it answers with showBuildList, showEmptyView or showErrorView, which
 * also end the refresh and load-more animations. Region names are fetched from CommonRepository
 * each time that filter opens, while type, price and status come from fixed arrays. A tapped row
 * opens NewHouseDetailActivity with its building id.
 */
package com.ellazo.ylt.ui.module.newhouse.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.newhouse.activity.NewHouseDetailActivity;
import com.ellazo.ylt.ui.module.newhouse.adapter.NewHouseListAdapter;
import com.ellazo.ylt.ui.module.newhouse.model.NewBuildDetailModel;
import com.ellazo.ylt.ui.module.newhouse.presenter.NewHouseListContract;
import com.ellazo.ylt.ui.module.newhouse.presenter.NewHouseListPresenter;
import com.ellazo.ylt.utils.ShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 新房列表: the new buildings, searched by name and filtered by region, use, average price and
 * sale status; a tap opens the building's detail.
 */
public class NewHouseListFragment extends FrameFragment implements NewHouseListContract.View {
    /**
     * Index 0 (不限) means no filter in each array here; TYPES and SALE_STATUSES entries are sent as
     * the filter value itself.
     */
    private static final String[] TYPES = {"不限", "住宅", "别墅", "商铺", "写字楼"};
    private static final String[] PRICES = {"不限", "1万以下", "1-2万", "2-3万", "3万以上"};
    /**
     * Low and high bounds for each PRICES entry, matched by index, where 0 means no bound: 1-2万
     * gives priceLow 10000 and priceHigh 20000, and 3万以上 gives priceLow 30000 with priceHigh null.
     */
    private static final int[][] PRICE_RANGES = {{0, 0}, {0, 10000}, {10000, 20000}, {20000, 30000}, {30000, 0}};
    private static final String[] SALE_STATUSES = {"不限", "在售", "待售", "售罄"};

    @Inject
    @Presenter
    NewHouseListPresenter presenter;
    @Inject
    NewHouseListAdapter listAdapter;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    ShareUtils shareUtils;

    @BindView(R.id.tv_select_region)
    TextView mTvSelectRegion;
    @BindView(R.id.tv_select_type)
    TextView mTvSelectType;
    @BindView(R.id.tv_select_price)
    TextView mTvSelectPrice;
    @BindView(R.id.tv_select_more)
    TextView mTvSelectMore;
    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.linear_select_region)
    LinearLayout mLinearSelectRegion;
    @BindView(R.id.linear_select_type)
    LinearLayout mLinearSelectType;
    @BindView(R.id.linear_select_price)
    LinearLayout mLinearSelectPrice;
    @BindView(R.id.linear_select_source)
    LinearLayout mLinearSelectSource;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.frame)
    View mViewChooseBuild;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.linear_search_build)
    RelativeLayout mLinearSearchBuild;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;

    public static NewHouseListFragment newInstance() {
        return new NewHouseListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_house_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerHouseIntro.setAdapter(listAdapter);
        // Bound to the fragment's lifecycle, so the subscription ends with it; each tap starts the
        // detail screen for that building's id.
        listAdapter.getOnClickSubject().compose(bindToLifecycle()).subscribe(build -> startActivity(NewHouseDetailActivity
                .navigateToNewHouseDetail(getContext(), build.getBuildId())));
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshData();
            }
        });
        // Starts the first load as soon as the view is ready, through the same onRefresh path as a
        // pull.
        mLayoutRefresh.autoRefresh();
    }

    /**
     * A tap on the empty or error view loads the list again.
     */
    void refreshData() {
        // Switches back to content first so the refresh header is visible while the list reloads.
        mLayoutStatus.showContent();
        mLayoutRefresh.autoRefresh();
    }

    @OnClick({R.id.linear_select_region, R.id.linear_select_type, R.id.linear_select_price,
            R.id.linear_select_source, R.id.ibtn_back, R.id.btn_choose})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_select_region:
                chooseRegion();
                break;
            case R.id.linear_select_type:
                // Choosing 不限 resets the label to 类型 and sends null instead of a type.
                choose("物业类型", TYPES, position -> {
                    mTvSelectType.setText(position == 0 ? "类型" : TYPES[position]);
                    presenter.setFilter("buildType", position == 0 ? null : TYPES[position]);
                });
                break;
            case R.id.linear_select_price:
                choose("均价", PRICES, position -> {
                    mTvSelectPrice.setText(position == 0 ? "均价" : PRICES[position]);
                    // Both bounds are sent on each choice, so moving from 1-2万 to 3万以上 also sends
                    // priceHigh as null.
                    presenter.setFilter("priceLow", PRICE_RANGES[position][0] == 0 ? null : PRICE_RANGES[position][0]);
                    presenter.setFilter("priceHigh", PRICE_RANGES[position][1] == 0 ? null : PRICE_RANGES[position][1]);
                });
                break;
            case R.id.linear_select_source:
                choose("销售状态", SALE_STATUSES, position -> {
                    mTvSelectMore.setText(position == 0 ? "状态" : SALE_STATUSES[position]);
                    presenter.setFilter("saleStatus", position == 0 ? null : SALE_STATUSES[position]);
                });
                break;
            case R.id.ibtn_back:
                getActivity().onBackPressed();
                break;
            case R.id.btn_choose:
                gotoSearchActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Asks for the name of the building to look for.
     */
    void gotoSearchActivity() {
        EditText editKeyword = new EditText(getContext());
        editKeyword.setId(R.id.edit_search_keyword);
        editKeyword.setHint(R.string.new_house_search_hint);
        // Prefills with the current keyword; the text is trimmed when the search is confirmed.
        editKeyword.setText(mTvSearchText.getText());
        new AlertDialog.Builder(getContext())
                .setTitle("搜索楼盘")
                .setView(editKeyword)
                .setPositiveButton("搜索", (dialog, which) -> showKeyword(editKeyword.getText().toString().trim()))
                .setNegativeButton("取消", null)
                .show();
    }

    void deleteText() {
        // Clearing goes through showKeyword, so the delete icon hides and the presenter gets an
        // empty keyword.
        showKeyword("");
    }

    private void showKeyword(String keyword) {
        mTvSearchText.setText(keyword);
        // The delete icon shows only while a keyword is set.
        mImgDelete.setVisibility(keyword.isEmpty() ? View.GONE : View.VISIBLE);
        presenter.setKeyword(keyword);
    }

    private void chooseRegion() {
        // Regions are fetched on every tap of the region filter, and the dialog opens only on
        // success.
        mCommonRepository.getRegionSections()
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<RegionModel>>() {
                    @Override
                    public void onSuccess(List<RegionModel> regions) {
                        // One slot longer than regions, for 不限 at 0, so dialog position p maps to
                        // regions.get(p - 1): with two regions, position 2 is the second region.
                        String[] names = new String[regions.size() + 1];
                        names[0] = "不限";
                        for (int i = 0; i < regions.size(); i++) {
                            names[i + 1] = regions.get(i).getRegionName();
                        }
                        choose("区域", names, position -> {
                            mTvSelectRegion.setText(position == 0 ? "区域" : names[position]);
                            // The region filter sends the region's id, not its name.
                            presenter.setFilter("regionId", position == 0 ? null : regions.get(position - 1).getRegionId());
                        });
                    }
                });
    }

    /**
     * Callback for choose with the tapped item's position.
     */
    private interface OnChoiceListener {
        void onChoice(int position);
    }

    private void choose(String title, String[] items, OnChoiceListener listener) {
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setItems(items, (dialog, which) -> listener.onChoice(which))
                .show();
    }

    @Override
    public void showBuildList(List<NewBuildDetailModel> builds, boolean firstPage, boolean hasMore) {
        mLayoutStatus.showContent();
        // firstPage replaces the adapter's rows; later pages are appended.
        listAdapter.setBuilds(builds, firstPage);
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
        // Without more pages, load-more stays off until a later showBuildList turns it back on.
        mLayoutRefresh.setLoadmoreFinished(!hasMore);
    }

    @Override
    public void showEmptyView() {
        // Clears the rows so an old list does not stay behind under the empty view.
        listAdapter.setBuilds(Collections.emptyList(), true);
        mLayoutStatus.showEmpty();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void showErrorView() {
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
        // The error view shows only when nothing is listed; when rows are already shown, a failed
        // load just stops the animations and keeps them.
        if (listAdapter.getItemCount() == 0) {
            mLayoutStatus.showError();
        }
    }
}
