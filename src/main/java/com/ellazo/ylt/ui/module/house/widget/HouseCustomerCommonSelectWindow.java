/*
 * Shows a full-width drop-down popup that lists FilterCommonBean items in a RecyclerView, with an
 * optional search row that narrows the list by name. Both constructors inflate the same layout,
 * bind its views through ButterKnife and set a vertical LinearLayoutManager. The two-argument
 * constructor wires the adapter at once through setSelectValue; the one-argument constructor
 * leaves the list and adapter for setData. Tapping an item passes it to the OnSelectValueListener,
 * if one is set, and then closes the popup. Tapping the background view also closes it, while
 * touches outside the popup window do not.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.FilterCommonBean;
import com.ellazo.ylt.ui.module.house.adapter.HouseCustomercommonFilterAdapter;

import io.reactivex.Observable;

import java.util.List;

public class HouseCustomerCommonSelectWindow extends PopupWindow {

    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.linear_search)
    LinearLayout mLinearSearch;

    private List<FilterCommonBean> filterCommonBeanList;
    private Activity activity;
    private HouseCustomercommonFilterAdapter adapter;

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above the height becomes the space below the anchor: screen height minus
        // the bottom edge of the anchor's visible rectangle, e.g. 1920 − 400 = 1520 pixels.
        if (Build.VERSION.SDK_INT >= 24) {//24  android 7.0系统

            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
        // Each show attaches fresh enter animations: a fade for the background view and a separate
        // enter animation for the content panel.
        mViewBg.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_alpha));
        mLinearContent.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_anim));
    }

    public HouseCustomerCommonSelectWindow(Activity activity) {
        this.activity = activity;
        this.filterCommonBeanList = filterCommonBeanList;
        //设置contentView
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_house_customer_common_select_window, null);
        this.setContentView(contentView);
        // Binding must come before any use of mRecyclerView or the other bound fields, which stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this, contentView);
        //设置宽度填充、高度包裹内容
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景透明
        this.setBackgroundDrawable(new BitmapDrawable());
        //点击空白处不可消失
        this.setOutsideTouchable(false);
        this.setFocusable(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

    }

    /**
     * Replaces the list that search filters against and builds a new adapter for it. Each call
     * subscribes to the new adapter's click subject. A click forwards the bean only when a
     * listener is set, but always dismisses. The listener field is read at click time, so it may
     * be set before or after this call.
     */
    public void setData(List<FilterCommonBean> filterCommonBeanList) {
        this.filterCommonBeanList = filterCommonBeanList;
        adapter = new HouseCustomercommonFilterAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setData(filterCommonBeanList);
        adapter.getOnClickSubject().subscribe(filterCommonBean -> {
            if (onSelectValueListener != null) {
                onSelectValueListener.onSelectValue(filterCommonBean);
            }
            dismiss();
        });
    }


    public HouseCustomerCommonSelectWindow(Activity activity, List<FilterCommonBean> filterCommonBeanList) {

        this.activity = activity;
        this.filterCommonBeanList = filterCommonBeanList;
        //设置contentView
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_house_customer_common_select_window, null);
        this.setContentView(contentView);
        ButterKnife.bind(this, contentView);
        //设置宽度填充、高度包裹内容
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景透明
        this.setBackgroundDrawable(new BitmapDrawable());
        //点击空白处不可消失
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        setSelectValue();
    }

    /**
     * Does the same adapter wiring as setData, using the list handed to the two-argument
     * constructor.
     */
    private void setSelectValue() {
        adapter = new HouseCustomercommonFilterAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setData(filterCommonBeanList);
        adapter.getOnClickSubject().subscribe(filterCommonBean -> {
            if (onSelectValueListener != null) {
                onSelectValueListener.onSelectValue(filterCommonBean);
            }
            dismiss();
        });
    }

    /**
     * Only makes the search row visible; the text watcher on the edit field inside it is bound in
     * either case.
     */
    public void showSearchEdit() {
        mLinearSearch.setVisibility(View.VISIBLE);
    }

    /**
     * A background click dismisses the popup. A content-panel click is handled but does nothing,
     * so taps on the panel never close it.
     */
    @OnClick({R.id.view_bg, R.id.linear_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_bg:
                dismiss();
                break;
            case R.id.linear_content:
                break;
        }
    }

    @OnTextChanged(value = R.id.edit_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minPriceAfterTextChanged(Editable editable) {
        // Runs after every edit and always filters the full stored list, never the last result, so
        // deleting characters widens the matches again. The match uses a case-sensitive
        // String.contains on getName(): with names "A1", "B1" and "A2", the query "A" keeps "A1"
        // and "A2". An empty query matches every item and restores the whole list.
        Observable.fromIterable(filterCommonBeanList)
                .filter(houseSourceBaseModel -> houseSourceBaseModel.getName().contains(editable.toString()))
                .toList()
                .subscribe(this::setSearchData);
    }

    /**
     * Before an adapter exists there is nothing to refresh, so filtered results are dropped.
     */
    private void setSearchData(List<FilterCommonBean> filterCommonBeanLists) {
        if (adapter != null) {
            adapter.setData(filterCommonBeanLists);
        }
    }




    //点击返回的回调接口
    private OnSelectValueListener onSelectValueListener;

    /**
     * Receives the tapped bean just before the popup dismisses itself.
     */
    public void setOnSelectValueListener(OnSelectValueListener onSelectValueListener) {
        this.onSelectValueListener = onSelectValueListener;
    }

    public interface OnSelectValueListener {
        void onSelectValue(FilterCommonBean filterCommonBean);
    }
}
