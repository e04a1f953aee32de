/*
 * A drop-down popup that lists FilterCommonBean choices in a RecyclerView and reports taps through
 * a listener. In check mode (the default), a tap makes the tapped entry the only checked one,
 * reports it, refreshes the list and closes the popup. Otherwise the tap is only reported and the
 * popup stays open. setTimeData must be called before any tap or setDefaultValue, because both
 * walk the stored list.
 */
package com.ellazo.ylt.ui.module.workbench.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.FilterCommonBean;
import com.ellazo.ylt.ui.module.workbench.adapter.ComPactListSelectTimeSortAdapter;

import java.util.List;

public class CompactListSelectTimeSortWindow extends PopupWindow {

    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private Activity activity;


    private List<FilterCommonBean> selectMoreBeanList;

    private OnCheckValueListener onCheckValueListener;

    private ComPactListSelectTimeSortAdapter mComPactListSelectTimeSortAdapter;

    /**
     * True keeps single-selection behaviour with dismissal. False only forwards the tapped entry,
     * leaving checked flags unchanged and the popup open.
     */
    private boolean canCheck = true;

    public CompactListSelectTimeSortWindow(Activity activity) {
        this.activity = activity;

        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_house_list_select_time_sort_window, null);

        setContentView(contentView);

        // The binding must happen before the recycler view is used below, because mRecyclerView is
        // assigned by ButterKnife.
        ButterKnife.bind(this, contentView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setBackgroundDrawable(new BitmapDrawable());

        setOutsideTouchable(false);

        setFocusable(true);

        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        initTimeSortData();
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);


        // The enter animation is loaded again and attached to the content each time the popup is
        // shown below an anchor.
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_anim);
        mLinearContent.setAnimation(anim);
    }

    /**
     * The adapter and the tap handler share this same list object, so checked flags set by taps
     * are visible to the caller's list as well.
     */
    public void setTimeData(List<FilterCommonBean> selectMoreBeanList) {
        this.selectMoreBeanList = selectMoreBeanList;
        mComPactListSelectTimeSortAdapter.setData(this.selectMoreBeanList);
    }

    private void initTimeSortData() {
        mComPactListSelectTimeSortAdapter = new ComPactListSelectTimeSortAdapter();
        mRecyclerView.setAdapter(mComPactListSelectTimeSortAdapter);

        // With A, B and C shown and B checked, tapping C in check mode clears all three flags,
        // checks C, reports C, refreshes and dismisses. Without a listener, check state is
        // untouched but the popup still dismisses.
        mComPactListSelectTimeSortAdapter.getOnClickSubject().subscribe(selectMoreBean -> {
            if (!canCheck) {
                if (onCheckValueListener != null) {
                    onCheckValueListener.onCheck(selectMoreBean);
                }
            } else {
                if (onCheckValueListener != null) {
                    for (FilterCommonBean selectMoreBean_ : selectMoreBeanList) {
                        selectMoreBean_.setChecked(false);
                    }

                    selectMoreBean.setChecked(true);

                    onCheckValueListener.onCheck(selectMoreBean);
                    mComPactListSelectTimeSortAdapter.notifyDataSetChanged();
                }

                dismiss();
            }
        });
    }

    public void setOnCheckValueListener(OnCheckValueListener onCheckValueListener) {
        this.onCheckValueListener = onCheckValueListener;
    }

    public void canCheck(boolean canCheck) {
        this.canCheck = canCheck;
    }

    /**
     * Matches by exact name with equals, so every entry's name must be non-null. Every
     * non-matching entry is unchecked. If several entries share the name, each is checked and
     * reported in turn; if none matches, all end up unchecked and the listener is not called.
     */
    public void setDefaultValue(String selectMoreBeanName) {
        for (FilterCommonBean selectMoreBean_ : selectMoreBeanList) {
            if (selectMoreBean_.getName().equals(selectMoreBeanName)) {
                selectMoreBean_.setChecked(true);

                if (onCheckValueListener != null) {
                    onCheckValueListener.onCheck(selectMoreBean_);
                }
            } else {
                selectMoreBean_.setChecked(false);
            }
        }

        mComPactListSelectTimeSortAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the tapped or defaulted entry; in check mode its checked flag is already updated.
     */
    public interface OnCheckValueListener {
        void onCheck(FilterCommonBean selectMoreBeanS);
    }
}
