/*
 * Hosts the united-sell house list for one case type, which is taken from the fragment's
 * arguments, with a building search, region, price, area and room filters, a picks-only toggle and
 * a message banner. User actions go to UnitedSellListPresenter, which keeps the filters and loads
 * the pages. The fragment builds the choice dialogs and reports the chosen positions back. Row
 * actions from the adapter arrive through its subject and go to the presenter or, for chat, to an
 * IM session with the house's agent. The presenter drives the list, the status view, the dialogs
 * and the refresh state through the view methods here.
 */
package com.ellazo.ylt.ui.module.united_sell.fragment;

import android.content.Intent;
import android.net.Uri;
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
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.ellazo.ylt.model.entity.RegionModel;
import com.ellazo.ylt.model.entity.SectionModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.im.session.SessionHelper;
import com.ellazo.ylt.ui.module.united_sell.adapter.UnitedHouseListAdapter;
import com.ellazo.ylt.ui.module.united_sell.presenter.UnitedSellHouseListContract;
import com.ellazo.ylt.ui.module.united_sell.presenter.UnitedSellListPresenter;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 联卖: the houses agents offer to sell together, filtered, searched by building, or only the
 * agent's picks (自选). On others' houses the agent spends a card (联卖卡) to see the owner's phone
 * or to pick the house, and chats with its agent.
 */
public class UnitedSellFragment extends FrameFragment implements UnitedSellHouseListContract.View {
    /**
     * Key of the case type in the arguments; getCaseType falls back to 1 when it is absent.
     */
    private static final String ARGS_CASE_TYPE = "args_case_type";
    /**
     * Dialog labels by position. The presenter's range tables use the same positions, so each
     * label list must keep the same length and order as its table.
     */
    private static final String[] SALE_PRICES = {"不限", "100万以下", "100-200万", "200-300万", "300万以上"};
    private static final String[] RENT_PRICES = {"不限", "2000以下", "2000-4000", "4000以上"};
    private static final String[] AREAS = {"不限", "50㎡以下", "50-90㎡", "90-140㎡", "140㎡以上"};
    /**
     * Position i stands for i+1 rooms in the filter that is sent.
     */
    private static final String[] ROOMS = {"1室", "2室", "3室", "4室", "5室"};

    @Inject
    @Presenter
    UnitedSellListPresenter presenter;
    @Inject
    UnitedHouseListAdapter adapter;
    @Inject
    PrefManager mPrefManager;
    @Inject
    SessionHelper sessionHelper;

    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.linear_search_build)
    RelativeLayout mLinearSearchBuild;
    @BindView(R.id.tv_select_region)
    TextView mTvSelectRegion;
    @BindView(R.id.linear_select_region)
    LinearLayout mLinearSelectRegion;
    @BindView(R.id.tv_select_price)
    TextView mTvSelectPrice;
    @BindView(R.id.linear_select_price)
    LinearLayout mLinearSelectPrice;
    @BindView(R.id.tv_select_area)
    TextView mTvSelectArea;
    @BindView(R.id.linear_select_area)
    LinearLayout mLinearSelectArea;
    @BindView(R.id.tv_select_house_type)
    TextView mTvSelectHouseType;
    @BindView(R.id.linear_select_house_type)
    LinearLayout mLinearSelectHouseType;
    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.ibtn_mine)
    ImageButton mIbtnMine;
    @BindView(R.id.lin_check_notification)
    LinearLayout mLinCheckNotification;
    @BindView(R.id.tv_check_notification)
    TextView mTvCheckNotification;

    /**
     * Held so that the presenter can close the latest such dialog through the dissmiss methods.
     */
    private AlertDialog mRepeatDialog;
    private AlertDialog mCardTipsDialog;

    /**
     * @param caseType 1 sale, 2 rent
     */
    public static UnitedSellFragment newInstance(int caseType) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        UnitedSellFragment fragment = new UnitedSellFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_united_sell, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerHouseIntro.setAdapter(adapter);
        // bindToLifecycle ends the subscription along with the fragment. Any action other than the
        // three named ones, which from this adapter means ACTION_CHAT, opens a peer chat keyed by
        // the house's archive id.
        adapter.getOnActionSubject().compose(bindToLifecycle()).subscribe(action -> {
            HouseInfoModel house = action.second;
            switch (action.first) {
                case UnitedHouseListAdapter.ACTION_OWNER:
                    presenter.clickContractOwner(house);
                    break;
                // A pick goes straight to deductCard; the presenter itself checks for own or
                // already picked houses.
                case UnitedHouseListAdapter.ACTION_OPTIONAL:
                    presenter.deductCard(true, house);
                    break;
                case UnitedHouseListAdapter.ACTION_REMOVE_OPTIONAL:
                    presenter.delUnionHouse(house);
                    break;
                default:
                    sessionHelper.startP2PSession(getActivity(), String.valueOf(house.getArchiveId()));
                    break;
            }
        });
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreHouseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshHouseList();
            }
        });
        // This first refresh fires onRefresh above, which makes the initial page-0 load.
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is passed on; the presenter reads the
        // building id and name extras from it.
        if (resultCode == android.app.Activity.RESULT_OK && data != null) {
            presenter.onActivityResult(data);
        }
    }

    @OnTextChanged(value = R.id.tv_search_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void setHint(CharSequence text) {
        mImgDelete.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.img_delete)
    void deleteKeyWord() {
        // Clears both building filters: a null id and an empty name each remove their key, and the
        // presenter then empties the search text and reloads.
        presenter.setBuildNameAndBuildId(null, "");
    }

    /**
     * Asks for the building to look for.
     */
    @OnClick(R.id.linear_search_build)
    void toSearchBuild() {
        // The box starts with the current search text. Search sends only the trimmed name, so any
        // building id filter is removed.
        EditText editKeyword = new EditText(getContext());
        editKeyword.setId(R.id.edit_search_keyword);
        editKeyword.setHint(R.string.new_house_search_hint);
        editKeyword.setText(mTvSearchText.getText());
        new AlertDialog.Builder(getContext())
                .setTitle("搜索楼盘")
                .setView(editKeyword)
                .setPositiveButton("搜索", (dialog, which) -> presenter.setBuildNameAndBuildId(null, editKeyword.getText().toString().trim()))
                .setNegativeButton("取消", null)
                .show();
    }

    @OnClick({R.id.linear_select_region, R.id.linear_select_price, R.id.linear_select_area, R.id.linear_select_house_type})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_select_region:
                presenter.showSelectRegionWindow();
                break;
            case R.id.linear_select_price:
                presenter.showSelectPriceWindow();
                break;
            case R.id.linear_select_area:
                presenter.showSelectAreaWindow();
                break;
            default:
                chooseRooms();
                break;
        }
    }

    /**
     * Only the agent's picks (自选), or every house on offer again.
     */
    @OnClick(R.id.ibtn_mine)
    void clickMineOptional() {
        // The button's selected state is the toggle. Selected sends houseStatus 1 (picks only),
        // and unselected sends 0, which drops the filter; the current search text is sent again
        // along with it.
        mIbtnMine.setSelected(!mIbtnMine.isSelected());
        presenter.refreshRequestBody(mTvSearchText.getText().toString(), mIbtnMine.isSelected() ? 1 : 0);
    }

    @OnClick(R.id.lin_close)
    void onClickNotificationClose() {
        hideNotification();
    }

    private void chooseRooms() {
        // The choices start unchecked each time, so earlier room choices are not shown again. For
        // example, checking 2室 and 3室 sends "2,3" and labels the tab "2室,3室"; with none checked an
        // empty string is sent, which the presenter treats as any.
        boolean[] checked = new boolean[ROOMS.length];
        new AlertDialog.Builder(getContext())
                .setTitle("户型")
                .setMultiChoiceItems(ROOMS, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("确定", (dialog, which) -> {
                    List<String> rooms = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    for (int i = 0; i < ROOMS.length; i++) {
                        if (checked[i]) {
                            rooms.add(String.valueOf(i + 1));
                            names.add(ROOMS[i]);
                        }
                    }
                    mTvSelectHouseType.setText(names.isEmpty() ? "户型" : TextUtils.join(",", names));
                    presenter.onSelectedHouseType(TextUtils.join(",", rooms));
                })
                .show();
    }

    private interface OnChoiceListener {
        void onChoice(int position);
    }

    /**
     * Single-choice list; the listener gets the index of the tapped item.
     */
    private void choose(String title, String[] items, OnChoiceListener listener) {
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setItems(items, (dialog, which) -> listener.onChoice(which))
                .show();
    }

    @Override
    public void showPhoneDialog(String phoneNumber) {
        // The dial button opens the dialer with the number filled in; it does not place the call.
        new AlertDialog.Builder(getContext())
                .setTitle("业主电话")
                .setMessage(phoneNumber)
                .setPositiveButton("拨打", (dialog, which) -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber))))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * A region, then one of its sections.
     */
    @Override
    public void showSelectRegionWindow(CommonRepository manager) {
        manager.getRegionSections()
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<RegionModel>>() {
                    @Override
                    public void onSuccess(List<RegionModel> regions) {
                        // Index 0 is the "any" choice, so region i sits at i+1 and is read back as
                        // position-1.
                        String[] names = new String[regions.size() + 1];
                        names[0] = "不限";
                        for (int i = 0; i < regions.size(); i++) {
                            names[i + 1] = regions.get(i).getRegionName();
                        }
                        choose("区域", names, position -> {
                            // Choosing "any" region clears both the region and the section
                            // filters.
                            if (position == 0) {
                                mTvSelectRegion.setText("区域");
                                presenter.onSelectedRegAndSec(null, null);
                                return;
                            }
                            RegionModel region = regions.get(position - 1);
                            List<SectionModel> sections = region.getSections();
                            String[] sectionNames = new String[sections.size() + 1];
                            sectionNames[0] = "不限";
                            for (int i = 0; i < sections.size(); i++) {
                                sectionNames[i + 1] = sections.get(i).getSectionName();
                            }
                            // Position 0 here keeps the region with no section, and the tab shows
                            // the region's name; other positions map back to section position-1.
                            choose(region.getRegionName(), sectionNames, section -> {
                                mTvSelectRegion.setText(section == 0 ? region.getRegionName() : sectionNames[section]);
                                presenter.onSelectedRegAndSec(region.getRegionId(),
                                        section == 0 ? null : sections.get(section - 1).getSectionId());
                            });
                        });
                    }
                });
    }

    @Override
    public void showSelectAreaWindow(CommonRepository manager) {
        choose("面积", AREAS, position -> {
            mTvSelectArea.setText(position == 0 ? "面积" : AREAS[position]);
            // The area type is fixed at 1.
            presenter.onSelectedArea(position, 1);
        });
    }

    @Override
    public void showSelectPriceWindow(CommonRepository manager, int type) {
        // Case type 2 offers the rent ranges and any other type the sale ranges; the type goes
        // back with the position, so the presenter indexes the same table.
        String[] prices = type == 2 ? RENT_PRICES : SALE_PRICES;
        choose("价格", prices, position -> {
            mTvSelectPrice.setText(position == 0 ? "价格" : prices[position]);
            presenter.onSelectedPrice(type, position);
        });
    }

    @Override
    public void showHouseList(List<HouseInfoModel> houseInfos, ArchiveModel items) {
        if (items != null) {
            adapter.setHouses(houseInfos, getCaseType(), items);
        } else {
            adapter.addHouses(houseInfos);
        }
    }

    @Override
    public void showEmptyView() {
        // Clears the rows and the agent archive before showing the empty state.
        adapter.setHouses(new ArrayList<>(), getCaseType(), null);
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showErrorView() {
        mLayoutStatus.showError();
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void stopRefreshOrLoadMore() {
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
    }

    @Override
    public void deleteItem(HouseInfoModel HouseInfo) {
        adapter.removeHouse(HouseInfo);
    }

    @Override
    public void notifyAdapter(HouseInfoModel HouseInfo) {
        adapter.updateHouse(HouseInfo);
    }

    @Override
    public void setSearchText(String name) {
        mTvSearchText.setText(name);
    }

    @Override
    public void showMessageNotification(IMMessage message) {
        mTvCheckNotification.setText(message.getContent());
        mLinCheckNotification.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNotification() {
        mLinCheckNotification.setVisibility(View.GONE);
    }

    @Override
    public void autoRefresh() {
        // Leaves any empty or error state before the refresh starts; the load's result then sets
        // the state again.
        mLayoutStatus.showContent();
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void showNoCartDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle("联卖卡不足")
                .setMessage("你的联卖卡已用完，发布联卖房源可获得联卖卡。")
                .setPositiveButton("知道了", null)
                .show();
    }

    /**
     * @param isUnion true: the house is among the agent's picks already; false: it is their own
     */
    @Override
    public void showHasHouseTipsDialog(boolean isUnion, HouseInfoModel houseInfoModel) {
        // Kept in mRepeatDialog so that a refresh can close it.
        mRepeatDialog = new AlertDialog.Builder(getContext())
                .setMessage(isUnion ? "该房源已在你的自选中" : "这是你自己的联卖房源")
                .setPositiveButton("知道了", null)
                .show();
    }

    @Override
    public void showCardTipsDialog(String content, HouseInfoModel houseInfoModel) {
        // getButton returns the button only after show, so the listener is set here; the negative
        // button still closes the dialog as usual.
        mCardTipsDialog = new AlertDialog.Builder(getContext())
                .setTitle("使用联卖卡")
                .setMessage(content)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .show();
        // The dialog stays open until the card is spent; the presenter then closes it.
        mCardTipsDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> presenter.deductCard(false, houseInfoModel));
    }

    @Override
    public void dissmissRepeatDialog() {
        if (mRepeatDialog != null) {
            mRepeatDialog.dismiss();
        }
    }

    @Override
    public void dissmissCardTipsDialog() {
        if (mCardTipsDialog != null) {
            mCardTipsDialog.dismiss();
        }
    }

    @Override
    public int getCaseType() {
        // Falls back to 1 (sale) when the arguments or the key are missing.
        return getArguments() == null ? 1 : getArguments().getInt(ARGS_CASE_TYPE, 1);
    }

    @Override
    public void hideMessageNotification() {
        hideNotification();
    }
}
