/*
 * Base of the house list screens: each subclass supplies the presenter, the adapter, the only-mine
 * button and what a tap on a house does. This class wires the list, paging, the sort drop-downs,
 * the building search and the more-filters dialog to that presenter. onViewCreated reads the case
 * type and four flags from the arguments, initialises the presenter and asks for the first page.
 * The presenter answers through showHouseList, showEmptyView, showErrorView, showBuildingSelect,
 * showSelectMoreDialog and showMineState. Choices go back to it as setSort, setKeyword and
 * setFilters, and the sort labels' own text records which option is currently chosen.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.BuildingModel;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.model.entity.FilterCommonBean;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.model.entity.UsersListModel;
import com.ellazo.ylt.ui.module.house.adapter.HouseListIntroAdapter;
import com.ellazo.ylt.ui.module.house.presenter.HouseListContract;
import com.ellazo.ylt.ui.module.house.presenter.HouseListPresenter;
import com.ellazo.ylt.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.ellazo.ylt.ui.module.house.widget.HouseListSelectMoreDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What the house lists share: the houses of one case type, searched by building, sorted by time,
 * price or area, filtered in the more-filters dialog, and only the agent's own.
 */
abstract class HouseListBaseFragment extends FrameFragment implements HouseListContract.View {
    /**
     * Argument keys written by withArguments and read back in onViewCreated.
     */
    static final String ARGS_CASE_TYPE = "args_case_type";
    static final String ARGS_FILTERS = "args_filters";

    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.tv_select_time_sort)
    TextView mTvSelectTimeSort;
    @BindView(R.id.linear_select_time_sort)
    LinearLayout mLinearSelectTimeSort;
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
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.linear_search_build)
    RelativeLayout mLinearSearchBuild;

    /**
     * filters: only the agent's own houses, only true houses, only cooperation houses, without the
     * agent's department.
     */
    static <T extends HouseListBaseFragment> T withArguments(T fragment, int caseType, boolean... filters) {
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        // The flags are stored as given; filter() reads any missing index as false. For example,
        // withArguments(f, 2, true) sets only the first flag.
        args.putBooleanArray(ARGS_FILTERS, filters);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The list listeners are set on the adapter once, while data goes to adapter() on every later
     * call, so each of these must return the same instance every time.
     */
    abstract HouseListPresenter presenter();

    abstract HouseListIntroAdapter adapter();

    /** The "only mine" button. */
    abstract ImageButton mineButton();

    /** A house of the list was tapped. */
    abstract void onClickHouse(HouseInfoModel house);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the case type is 1 and all four flags are false.
        boolean[] filters = getArguments() == null ? null : getArguments().getBooleanArray(ARGS_FILTERS);
        presenter().init(getArguments() == null ? 1 : getArguments().getInt(ARGS_CASE_TYPE, 1),
                filter(filters, 0), filter(filters, 1), filter(filters, 2), filter(filters, 3));
        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerHouseIntro.setAdapter(adapter());
        // Binding to the lifecycle ends the tap subscription together with the fragment.
        adapter().getOnClickSubject().compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(this::onClickHouse);
        // Pull-down calls refresh and scrolling to the end calls loadMore; showHouseList later
        // stops both indicators.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter().refresh();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter().loadMore();
            }
        });
        // Case type 1 labels the price sort with the sale text, any other with the lease text; the
        // same test below picks the price field to sort by.
        mTvSelectPriceSort.setText(presenter().getCaseType() == 1 ? "总价" : "租金");
        presenter().refresh();
    }

    private static boolean filter(boolean[] filters, int index) {
        // A null or too short array gives false. For example, filters {true} at index 2: 1 > 2
        // fails, so the result is false.
        return filters != null && filters.length > index && filters[index];
    }

    @OnClick({R.id.linear_select_time_sort, R.id.linear_select_price_sort, R.id.linear_select_area_sort,
            R.id.linear_select_more, R.id.img_delete})
    void onViewClicked(View view) {
        String price = presenter().getCaseType() == 1 ? "saleTotalPrice" : "leaseTotalPrice";
        switch (view.getId()) {
            case R.id.linear_select_time_sort:
                // The first two options sort the same way, newest first, and differ only in name;
                // as options are matched by name, the label still tells them apart.
                showSortWindow(view, mTvSelectTimeSort, sort("默认排序", "createTime", false),
                        sort("最新登记", "createTime", false), sort("最早登记", "createTime", true));
                break;
            case R.id.linear_select_price_sort:
                showSortWindow(view, mTvSelectPriceSort, sort("价格从低到高", price, true), sort("价格从高到低", price, false));
                break;
            case R.id.linear_select_area_sort:
                showSortWindow(view, mTvSelectAreaSort, sort("面积从小到大", "houseAcreage", true), sort("面积从大到小", "houseAcreage", false));
                break;
            case R.id.linear_select_more:
                presenter().onClickMore();
                break;
            case R.id.img_delete:
                // Clearing the box and the keyword together keeps the shown text and the
                // presenter's filter in step.
                mTvSearchText.setText(null);
                presenter().setKeyword(null);
                break;
        }
    }

    private static FilterCommonBean sort(String name, String field, boolean ascending) {
        // The sort direction travels as the text "true" or "false" and is read back by
        // Boolean.parseBoolean when chosen.
        return new FilterCommonBean(name, field, String.valueOf(ascending));
    }

    private void showSortWindow(View anchor, TextView label, FilterCommonBean... sorts) {
        List<FilterCommonBean> beans = new ArrayList<>();
        for (FilterCommonBean sort : sorts) {
            // An option is checked when its name equals the label's current text, so before any
            // choice it depends on the layout's starting text.
            sort.setChecked(sort.getName().contentEquals(label.getText()));
            beans.add(sort);
        }
        HouseCustomerCommonSelectWindow window = new HouseCustomerCommonSelectWindow(getActivity(), beans);
        window.setOnSelectValueListener(bean -> {
            // The label takes the chosen name first, so the next time the window opens this option
            // is marked checked.
            label.setText(bean.getName());
            presenter().setSort(bean.getUploadValue1(), Boolean.parseBoolean(bean.getUploadValue2()));
        });
        window.showAsDropDown(anchor);
    }

    @OnTextChanged(value = R.id.tv_search_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void setHint(CharSequence text) {
        // Also runs when code sets the text, such as after the filters dialog, so the delete icon
        // shows exactly while there is search text.
        mImgDelete.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.linear_search_build)
    void toSearchBuild() {
        presenter().searchBuilding();
    }

    @Override
    public void showBuildingSelect(List<BuildingModel> buildings) {
        List<FilterCommonBean> beans = new ArrayList<>();
        for (BuildingModel building : buildings) {
            // The building id is stored with each entry, but a choice only sets its name as the
            // keyword.
            beans.add(new FilterCommonBean(building.getBuildingName(), String.valueOf(building.getBuildingId()), null));
        }
        HouseCustomerCommonSelectWindow window = new HouseCustomerCommonSelectWindow(getActivity(), beans);
        window.showSearchEdit();
        window.setOnSelectValueListener(bean -> {
            mTvSearchText.setText(bean.getName());
            presenter().setKeyword(bean.getName());
        });
        window.showAsDropDown(mLinearSearchBuild);
    }

    @Override
    public void showSelectMoreDialog(Map<String, Object> params, List<DicDefinitionModel> dics, List<UsersListModel> users,
                                     List<BuildingModel> buildings, ArchiveModel archive) {
        HouseListSelectMoreDialog dialog = new HouseListSelectMoreDialog(getActivity(), presenter().getCaseType(),
                params, dics, users, buildings, archive);
        dialog.setOnConfirmListener(filters -> {
            // The more-filters label is highlighted while any filter is set, and a keyword from
            // the dialog is copied to the search box, where null clears it.
            mTvSelectMore.setSelected(!filters.isEmpty());
            Object keyword = filters.get("keyword");
            mTvSearchText.setText(keyword == null ? null : keyword.toString());
            presenter().setFilters(filters);
        });
        dialog.show();
    }

    @Override
    public void showHouseList(List<HouseInfoModel> houses, boolean firstPage, boolean noMore) {
        mLayoutStatus.showContent();
        // The first page replaces the rows and later pages are appended; noMore stops further
        // load-more requests.
        if (firstPage) {
            adapter().setData(houses);
        } else {
            adapter().addData(houses);
        }
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.setLoadmoreFinished(noMore);
    }

    @Override
    public void showEmptyView() {
        // Emptying the adapter keeps old rows from reappearing behind the empty view; only the
        // refresh indicator is stopped.
        adapter().setData(new ArrayList<>());
        mLayoutRefresh.finishRefresh();
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showErrorView(Throwable throwable) {
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
        mLayoutStatus.showError();
        TextView tvError = mLayoutStatus.findViewById(R.id.tv_error);
        // The host must be a FrameActivity, which turns the error into a message; tapping that
        // message runs refresh again.
        tvError.setText(((FrameActivity) getActivity()).analysisExceptionMessage(throwable));
        tvError.setOnClickListener(v -> presenter().refresh());
    }

    @Override
    public void showMineState(boolean mine) {
        // The mine button's selected state mirrors what the presenter reports.
        mineButton().setSelected(mine);
    }
}
