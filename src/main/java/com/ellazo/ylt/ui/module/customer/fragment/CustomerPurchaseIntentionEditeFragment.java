/*
 * Bottom-sheet form for editing a customer's purchase intention: budget, area, room and floor
 * ranges, a grid of house purposes, and other attribute categories with selectable items. The
 * presenter drives it through the View contract. It calls the showRange*, showUseAge,
 * showCustomerAttr, setCheckItem and setUseAgeItemCheck methods to fill the form. On save, the
 * fragment reads every range and selection back into the presenter before asking it to submit. The
 * adapters and presenter are injected fields, and onViewCreated expects them to be present when it
 * wires the two grids. A change the presenter reports is passed on to the host activity only when
 * that host is the customer detail screen.
 */
package com.ellazo.ylt.ui.module.customer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameBottomSheetFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.CustomerDetailInfoEditModel;
import com.ellazo.ylt.model.entity.CustomerInfoModel;
import com.ellazo.ylt.model.entity.DicDefinitionModel;
import com.ellazo.ylt.ui.module.customer.activity.CustomerDetailActivity;
import com.ellazo.ylt.ui.module.customer.adapter.CustomerDetailInfoEditAdapter;
import com.ellazo.ylt.ui.module.customer.adapter.HousePurposeAdapter;
import com.ellazo.ylt.ui.module.customer.presenter.CustomerBaseInfoEditeFragmentContract;
import com.ellazo.ylt.ui.module.customer.presenter.CustomerBaseInfoEditeFragmentPresenter;
import com.ellazo.ylt.ui.module.customer.widget.PreventSlidingConflictNestedScrollView;
import com.ellazo.ylt.ui.module.customer.widget.RangeSelectView;
import com.ellazo.ylt.ui.widget.SpaceItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * 客户购买意向编辑页面
 */
public class CustomerPurchaseIntentionEditeFragment
        extends FrameBottomSheetFragment
        implements CustomerBaseInfoEditeFragmentContract.View {

    /**
     * Key under which newInstance stores the customer in the arguments bundle.
     */
    public static final String ARGS_CUSTOMER_MODEL = "args_customer_model";

    @Inject
    CustomerDetailInfoEditAdapter detailInfoEditAdapter;
    @Inject
    HousePurposeAdapter housePurposeAdapter;
    @Presenter
    @Inject
    CustomerBaseInfoEditeFragmentPresenter customerEditePresenter;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.recycle_use_age)
    RecyclerView mRecycleUseAge;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.rsv_range_budget)
    RangeSelectView mRsvRangeBudget;
    @BindView(R.id.rsv_range_house_type)
    RangeSelectView mRsvRangeHouseType;
    @BindView(R.id.rsv_range_house_floor)
    RangeSelectView mRsvRangeHouseFloor;
    @BindView(R.id.rsv_range_area)
    RangeSelectView mRsvRangeArea;
    @BindView(R.id.nested_scrollview)
    PreventSlidingConflictNestedScrollView mNestedScrollView;
    @BindView(R.id.btn_close)
    ImageButton mBtnClose;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    /**
     * The customer goes into the arguments as a Parcelable, so it is kept when the system
     * recreates the fragment.
     */
    public static CustomerPurchaseIntentionEditeFragment newInstance(CustomerInfoModel customer) {

        Bundle args = new Bundle();
        CustomerPurchaseIntentionEditeFragment fragment = new CustomerPurchaseIntentionEditeFragment();
        args.putParcelable(ARGS_CUSTOMER_MODEL, customer);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_customer_purchase_intention, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Three-column purpose grid; each list the adapter's subject emits is handed to the
        // presenter as the current purpose selection.
        mRecycleUseAge.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecycleUseAge.addItemDecoration(new SpaceItemDecoration(10));
        mRecycleUseAge.setAdapter(housePurposeAdapter);
        housePurposeAdapter.getPublishSubject().subscribe(list -> {
            customerEditePresenter.selectedUseAge(list);
        });

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // With three spans, items of any other view type fill one span each, so they sit three to
        // a row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = detailInfoEditAdapter.getItemViewType(position);
                // view types 0 and 2 take the whole row
                return (type == 0 || type == 2)
                        ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        mRecycleView.setLayoutManager(gridLayoutManager);
        mRecycleView.addItemDecoration(new SpaceItemDecoration(10));
        mRecycleView.setItemAnimator(null);
        mRecycleView.setAdapter(detailInfoEditAdapter);
        // Nested scrolling is turned off so that the enclosing scroll view scrolls the whole form
        // and this list does not scroll on its own.
        mRecycleView.setNestedScrollingEnabled(false);
    }

    @OnClick(R.id.btn_close)
    @Override
    public void close() {
        dismiss();
    }

    /**
     * 设置标题名称
     *
     * @param title
     */
    @Override
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void setCityLeveL(int cityLeveL) {
       // The city level affects only the budget range view.
       mRsvRangeBudget.setCityLevel(cityLeveL);
    }

    @OnClick(R.id.btn_save)
    public void saveClick() {
        if (customerEditePresenter.setSelectedUseAge())
            return;
        customerEditePresenter.setBudget(mRsvRangeBudget.getLowNum(), mRsvRangeBudget.getHightNum());//意向预算
        customerEditePresenter.setArea(mRsvRangeArea.getLowNum(), mRsvRangeArea.getHightNum());
        customerEditePresenter.setRoom(mRsvRangeHouseType.getLowNum(), mRsvRangeHouseType.getHightNum());
        customerEditePresenter.setFloor(mRsvRangeHouseFloor.getLowNum(), mRsvRangeHouseFloor.getHightNum());
        customerEditePresenter.setSelectedItem(detailInfoEditAdapter.getCheckedCategory());
        customerEditePresenter.submitUpdate();
    }

    /**
     * 展示面积区间选择
     *
     * @param selectedNum
     */
    @Override
    public void showRangeAreSelect(String selectedNum) {
        // The title label is also the key showRange uses to fetch this range's graduations from
        // the presenter.
        showRange("面积", mRsvRangeArea, false, selectedNum);
    }

    /**
     * 显示楼层选择
     *
     * @param selectedNum
     */
    @Override
    public void showRangeFloorSelect(String selectedNum) {
        showRange("楼层", mRsvRangeHouseFloor, false, selectedNum);
    }

    /**
     * 显示户型区间
     *
     * @param selectedNum
     */
    @Override
    public void showRangeRoomSelect(String selectedNum) {
        showRange("户型", mRsvRangeHouseType, true, selectedNum);
    }

    /**
     * 显示预算
     *
     * @param value
     */
    @Override
    public void showRangePriceSelect(int value, String selectedNum) {
        showRange("预算", mRsvRangeBudget, false, selectedNum);
        // Only the value 4 switches the budget view to rent ranges, and it does so after its
        // graduations have been set; other values leave it as it is.
        if (4 == value)
            mRsvRangeBudget.setRentRangeBudget(true);
    }

    /**
     * 显示购房用途
     *
     * @param list
     */
    @Override
    public void showUseAge(List<DicDefinitionModel> list) {
        housePurposeAdapter.setData(list);
    }

    /**
     * 显示其他属性
     *
     * @param list
     * @param category
     */
    @Override
    public void showCustomerAttr(List<CustomerDetailInfoEditModel> list, String category) {
        detailInfoEditAdapter.setCustomerDetailInfoEditModels(list);
    }

    /**
     * 设置选中项
     *
     * @param category
     */
    @Override
    public void setCheckItem(String category, int checkItem) {
        detailInfoEditAdapter.putCheckedCategory(category, checkItem);
    }

    /**
     * 设置购房用途选中
     *
     * @param useAge
     */
    @Override
    public void setUseAgeItemCheck(List<String> useAge) {
        housePurposeAdapter.setSelected(useAge);
    }

    /**
     * 客户数据变化
     *
     * @param customer
     */
    @Override
    public void notifyCustomerChanged(CustomerInfoModel customer) {
        // The instanceof test also fails when getActivity returns null, so a detached fragment
        // reports nothing.
        if (getActivity() instanceof CustomerDetailActivity) {
            ((CustomerDetailActivity) getActivity()).onCustomerIntroChanged(customer);
        }
    }

    /**
     * 显示意向信息
     *
     * @param Title
     */
    private void showRange(String Title, RangeSelectView selectView, boolean isHouseType, String
            selectedNum) {
        // Graduations are looked up by title. Room ranges use the two-argument setGraduations with
        // true, and other ranges get the unit 元 when the presenter marks the title as a rent
        // price. A null or empty selectedNum falls back to the presenter's default built from the
        // same data.
        int[] data = customerEditePresenter.getData(Title);
        if (isHouseType) {
            selectView.setGraduations(data, true);
        } else {
            selectView.setGraduations(data);
            if (customerEditePresenter.isRentPrice(Title))
                selectView.setUnit("元");
        }
        selectView.setBuiltSelectedNum(TextUtils.isEmpty(selectedNum) ?
                customerEditePresenter.showRangeDefualt(data) : selectedNum);
    }
}
