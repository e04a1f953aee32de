/*
 * Pops up a full-width list of FilterCommonBean items below an anchor, with an optional search box
 * that narrows the list by name. Items come from the two-argument constructor or from setData.
 * Each of these builds a fresh adapter and subscribes to its click stream, which passes the tapped
 * bean to the OnSelectValueListener and then dismisses the window. filterCommonBeanList keeps the
 * last full list given, so each search filters from the whole list, while only the adapter shows
 * the narrowed result.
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
import android.view.WindowManager;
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

/**
 * @module 房客源通用选择PopupWindow
 */

public class HouseCustomerCommonSelectBottomWindow extends PopupWindow {

  @BindView(R.id.view_bg)
  View mViewBg;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.edit_search)
  EditText mEditSearch;
  @BindView(R.id.linear_content)
  LinearLayout mLinearContent;
  @BindView(R.id.linear_search)
  LinearLayout mLinearSearch;

  private Activity activity;
  private HouseCustomercommonFilterAdapter adapter;
  private OnSelectValueListener onSelectValueListener;
  private List<FilterCommonBean> filterCommonBeanList;


  @Override
  public void showAsDropDown(View anchor) {
    //Android 7.0及以上手动计算高度，铺满锚点下方到屏幕底部
    if (Build.VERSION.SDK_INT >= 24) {
      // For example, a display 1920 pixels high and an anchor whose visible bottom is at 400 give
      // a window 1520 pixels high; below API 24 the constructor's WRAP_CONTENT height is used.
      Rect visibleFrame = new Rect();
      anchor.getGlobalVisibleRect(visibleFrame);
      int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
      setHeight(height);
    }
    super.showAsDropDown(anchor);
    //设置弹出window动画
    mViewBg.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_alpha));
    mLinearContent.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_anim));
  }


  /**
   * Replaces any previous adapter with a new centered one and subscribes again. The listener is
   * read at click time, so setOnSelectValueListener may be called before or after this.
   */
  public void setData(List<FilterCommonBean> beanList) {
    adapter = new HouseCustomercommonFilterAdapter();
    mRecyclerView.setAdapter(adapter);
    adapter.setCenter();
    filterCommonBeanList = beanList;
    adapter.setData(beanList);
    adapter.getOnClickSubject().subscribe(interval -> {
      if (onSelectValueListener != null) {
        onSelectValueListener.onSelectValue(interval);
      }
      dismiss();
    });

  }

  /**
   * Sets no list, so setData must supply the items before any appear.
   */
  public HouseCustomerCommonSelectBottomWindow(Activity activity) {
    this.activity = activity;
    this.filterCommonBeanList = filterCommonBeanList;
    View view = LayoutInflater.from(activity).inflate(R.layout.layout_house_customer_common_bottom_select_window, null);
    setContentView(view);
    ButterKnife.bind(this, view);
    setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    setBackgroundDrawable(new BitmapDrawable());
    setOutsideTouchable(false);
    // Being focusable lets the search EditText receive keyboard input.
    setFocusable(true);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
  }

  /**
   * Binds the given list at once through setSelectValue, unlike the one-argument constructor.
   */
  public HouseCustomerCommonSelectBottomWindow(Activity activity, List<FilterCommonBean> filterCommonBeanList) {
    this.activity = activity;
    this.filterCommonBeanList = filterCommonBeanList;
    View view = LayoutInflater.from(activity).inflate(R.layout.layout_house_customer_common_bottom_select_window, null);
    setContentView(view);
    ButterKnife.bind(this, view);
    setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    setBackgroundDrawable(new BitmapDrawable());
    setOutsideTouchable(false);
    setFocusable(true);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
    setSelectValue();
  }

  //设置数据
  private void setSelectValue() {
    // Unlike setData, this does not call setCenter on the adapter.
    adapter = new HouseCustomercommonFilterAdapter();
    mRecyclerView.setAdapter(adapter);
    adapter.setData(filterCommonBeanList);
    adapter.getOnClickSubject().subscribe(interval -> {
      if (onSelectValueListener != null) {
        onSelectValueListener.onSelectValue(interval);
      }
      dismiss();
    });
  }

  public void showSearchEdit() {
    mLinearSearch.setVisibility(View.VISIBLE);
  }

  @OnClick({R.id.view_bg, R.id.linear_content})
  public void onViewClicked(View view) {
    // Only view_bg dismisses; a click on linear_content matches no case, so taps on the content
    // area leave the window open.
    switch (view.getId()) {
      case R.id.view_bg:
        dismiss();
        break;
    }

  }


  /**
   * Filters the list given to the constructor or to setData by a case-sensitive substring
   * of the name. Empty text keeps every item.
   */
  @OnTextChanged(value = {R.id.edit_search}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void minPriceAfterTextChanged(Editable editable) {
    // With no scheduler this runs synchronously, so the filtered list reaches setSearchData before
    // the method returns. Matching starts from the full list each time, so deleting characters
    // widens the result again: typing "ab" then deleting back to "a" shows every name containing
    // "a".
    Observable.fromIterable(filterCommonBeanList).filter(interval -> interval.getName().contains(editable.toString())).toList().subscribe(this::setSearchData);
  }

  private void setSearchData(List<FilterCommonBean> list) {
    // If no adapter has been built yet, the filtered result is dropped.
    if (adapter == null) return;
    adapter.setData(list);
  }

  public void setOnSelectValueListener(OnSelectValueListener onSelectValueListener) {
    this.onSelectValueListener = onSelectValueListener;
  }

  public interface OnSelectValueListener {
    void onSelectValue(FilterCommonBean bean);
  }

}
