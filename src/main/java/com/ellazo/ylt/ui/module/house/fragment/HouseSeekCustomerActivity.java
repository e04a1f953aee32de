/*
 * Shows the customers matched to one house and lets the user narrow them. Each change to the five
 * match check boxes rebuilds the whole list of checked item names and hands it to the presenter.
 * The scope, time and matching-degree drop-downs each pass one parsed value to the presenter. The
 * presenter answers through showCustomers or showEmptyView. Tapping a customer row opens
 * HouseMatchActivity for this house and that customer, using the house id read back from the
 * launching intent.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.FilterCommonBean;
import com.ellazo.ylt.model.entity.HouseMatchDetailModel;
import com.ellazo.ylt.ui.module.house.activity.HouseMatchActivity;
import com.ellazo.ylt.ui.module.house.adapter.HouseSeekCustomerAdapter;
import com.ellazo.ylt.ui.module.house.presenter.HouseSeekCustomerContract;
import com.ellazo.ylt.ui.module.house.presenter.HouseSeekCustomerPresenter;
import com.ellazo.ylt.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Customers for a house: those matching it on the checked items (building, rooms, floor, area,
 * price), in the agent's company or all companies, by time and matching degree. A tapped customer
 * opens the match of the two.
 */
public class HouseSeekCustomerActivity extends FrameActivity implements HouseSeekCustomerContract.View {
    /**
     * Extra keys written by navigateToSeekCustomer; the house id is read back from the intent
     * whenever a customer is tapped.
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    public static final String INTENT_PARAMS_HOUSE_ID = "intent_params_house_id";

    @BindView(R.id.recycler_seek_customer)
    RecyclerView mRecyclerSeekCustomer;
    @BindView(R.id.ck_house_building)
    CheckBox mCbHouseBuilding;
    @BindView(R.id.cb_house_unit)
    CheckBox mCbHouseUnit;
    @BindView(R.id.cb_house_floors)
    CheckBox mCbHouseFloors;
    @BindView(R.id.cb_house_area)
    CheckBox mCbHouseArea;
    @BindView(R.id.cb_house_price)
    CheckBox mCbHousePrice;
    @BindView(R.id.layout_match_item)
    FlexboxLayout mLayoutMatchItem;
    @BindView(R.id.tv_select_scope)
    TextView mTvSelectScope;
    @BindView(R.id.linear_select_scope)
    LinearLayout mLinearSelectScope;
    @BindView(R.id.tv_select_time)
    TextView mTvSelectTime;
    @BindView(R.id.linear_select_time)
    LinearLayout mLinearSelectTime;
    @BindView(R.id.tv_select_matchType)
    TextView mTvSelectMatchType;
    @BindView(R.id.linear_select_matchType)
    LinearLayout mLinearSelectMatchType;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @Inject
    @Presenter
    HouseSeekCustomerPresenter mHouseSeekCustomerPresenter;
    @Inject
    HouseSeekCustomerAdapter mHouseSeekCustomerAdapter;

    /**
     * The house id is stored as an int here and turned into a string only when the match screen is
     * opened.
     */
    public static Intent navigateToSeekCustomer(Context context, int caseType, int houseId) {
        Intent intent = new Intent(context, HouseSeekCustomerActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_seek_customer);
        getActionBarToolbar().setTitle("找客户");
        mRecyclerSeekCustomer.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerSeekCustomer.setAdapter(mHouseSeekCustomerAdapter);
        // The subscription is tied to the activity lifecycle so taps stop being handled once it
        // ends. A missing house-id extra yields 0, and the customer id is passed on as a string.
        mHouseSeekCustomerAdapter.getOnClickSubject().compose(bindToLifecycle()).subscribe(match ->
                startActivity(HouseMatchActivity.navigateHouseMatchActivity(this,
                        String.valueOf(getIntent().getIntExtra(INTENT_PARAMS_HOUSE_ID, 0)), match.getHouseCaseType(),
                        String.valueOf(match.getCustomerInfoModel().getCustomerId()), match.getCustCaseType())));
    }

    /**
     * The building box has its own handler with the check-change signature, but it only rebuilds
     * the same list as the other four boxes.
     */
    @OnCheckedChanged(R.id.ck_house_building)
    void onBuildingMatchChanged(CompoundButton button, boolean checked) {
        onMatchItemCheckChanged();
    }

    /**
     * Every box is read again on each change, not only the one that changed. For example, with
     * building and floor checked the presenter gets ["building", "floor"]; with none checked it
     * gets an empty list.
     */
    @OnCheckedChanged({R.id.cb_house_unit, R.id.cb_house_floors, R.id.cb_house_area, R.id.cb_house_price})
    void onMatchItemCheckChanged() {
        List<String> items = new ArrayList<>();
        // Both arrays pair by index and must keep the same length and order. The unit box maps to
        // the name "room".
        CheckBox[] boxes = {mCbHouseBuilding, mCbHouseUnit, mCbHouseFloors, mCbHouseArea, mCbHousePrice};
        String[] names = {"building", "room", "floor", "area", "price"};
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i].isChecked()) {
                items.add(names[i]);
            }
        }
        mHouseSeekCustomerPresenter.setMatchItems(items);
    }

    @OnClick({R.id.linear_select_scope, R.id.linear_select_time, R.id.linear_select_matchType})
    void onViewClicked(View view) {
        // Each option carries a shown name and an upload value. The time and degree values go
        // through Integer.parseInt, so they must stay digit strings; picking "7天内", for example,
        // passes 7 to setDays.
        switch (view.getId()) {
            case R.id.linear_select_scope:
                select(view, mTvSelectScope, bean -> mHouseSeekCustomerPresenter.setScope(bean.getUploadValue1()),
                        new FilterCommonBean("本公司", "comp", null), new FilterCommonBean("全部公司", "all", null));
                break;
            case R.id.linear_select_time:
                select(view, mTvSelectTime, bean -> mHouseSeekCustomerPresenter.setDays(Integer.parseInt(bean.getUploadValue1())),
                        new FilterCommonBean("不限", "0", null), new FilterCommonBean("7天内", "7", null),
                        new FilterCommonBean("30天内", "30", null));
                break;
            case R.id.linear_select_matchType:
                select(view, mTvSelectMatchType, bean -> mHouseSeekCustomerPresenter.setDegreeLow(Integer.parseInt(bean.getUploadValue1())),
                        new FilterCommonBean("匹配度不限", "0", null), new FilterCommonBean("匹配度60%以上", "60", null),
                        new FilterCommonBean("匹配度80%以上", "80", null));
                break;
        }
    }

    /**
     * The option whose name equals the label's current text is marked checked, so the window opens
     * on the current choice; if no name matches, nothing is checked. On a pick the label is
     * updated before the caller's listener runs.
     */
    private void select(View anchor, TextView label, HouseCustomerCommonSelectWindow.OnSelectValueListener listener, FilterCommonBean... options) {
        for (FilterCommonBean option : options) {
            option.setChecked(option.getName().contentEquals(label.getText()));
        }
        HouseCustomerCommonSelectWindow window = new HouseCustomerCommonSelectWindow(this, Arrays.asList(options));
        window.setOnSelectValueListener(bean -> {
            label.setText(bean.getName());
            listener.onSelectValue(bean);
        });
        window.showAsDropDown(anchor);
    }

    @Override
    public void showCustomers(List<HouseMatchDetailModel> customers) {
        // The content view is shown before the rows are set, replacing any empty view left from an
        // earlier result.
        mLayoutStatus.showContent();
        mHouseSeekCustomerAdapter.setData(customers);
    }

    @Override
    public void showEmptyView() {
        // Clears the old rows so they are not kept behind the empty view.
        mHouseSeekCustomerAdapter.setData(new ArrayList<>());
        mLayoutStatus.showEmpty();
    }
}
