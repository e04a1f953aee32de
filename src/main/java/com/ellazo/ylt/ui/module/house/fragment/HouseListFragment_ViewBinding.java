/*
 * Connects a HouseListFragment layout to the fragment. Each required view under source is looked
 * up, cast to its field type and stored on target. Eight views get handlers: the four sort rows
 * and the delete icon call onViewClicked, the mine button calls clickMineOptional, the search row
 * calls toSearchBuild, and text changes in the search field call setHint. unbind nulls the fields,
 * detaches every listener and text watcher, and throws if it is called a second time.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HouseListFragment_ViewBinding implements Unbinder {
  private HouseListFragment target;

  /**
   * Like the seven fields below it, this keeps a view that had a listener attached, so unbind can
   * remove the listener after the fragment's fields are nulled.
   */
  private View view2131297586;

  private View view2131298625;

  private View view2131298616;

  private View view2131298607;

  private View view2131298614;

  private View view2131301814;

  private View view2131298603;

  private View view2131297766;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher view2131301814TextWatcher;

  @UiThread
  public HouseListFragment_ViewBinding(final HouseListFragment target, View source) {
    this.target = target;

    View view;
    // Views without handlers are looked up and cast in one step, and any missing id or wrong type
    // throws here.
    target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mTvSelectTimeSort = Utils.findRequiredViewAsType(source, R.id.tv_select_time_sort, "field 'mTvSelectTimeSort'", TextView.class);
    // The time, price and area sort rows and the more row all forward to onViewClicked, which has
    // to tell them apart by the View argument.
    view = Utils.findRequiredView(source, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort' and method 'onViewClicked'");
    target.mLinearSelectTimeSort = Utils.castView(view, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort'", LinearLayout.class);
    view2131298625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSelectPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_select_price_sort, "field 'mTvSelectPriceSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_price_sort, "field 'mLinearSelectPriceSort' and method 'onViewClicked'");
    target.mLinearSelectPriceSort = Utils.castView(view, R.id.linear_select_price_sort, "field 'mLinearSelectPriceSort'", LinearLayout.class);
    view2131298616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSelectAreaSort = Utils.findRequiredViewAsType(source, R.id.tv_select_area_sort, "field 'mTvSelectAreaSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_area_sort, "field 'mLinearSelectAreaSort' and method 'onViewClicked'");
    target.mLinearSelectAreaSort = Utils.castView(view, R.id.linear_select_area_sort, "field 'mLinearSelectAreaSort'", LinearLayout.class);
    view2131298607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSelectMore = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'mTvSelectMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_more, "field 'mLinearSelectMore' and method 'onViewClicked'");
    target.mLinearSelectMore = Utils.castView(view, R.id.linear_select_more, "field 'mLinearSelectMore'", LinearLayout.class);
    view2131298614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    // This button's handler takes no arguments, so the clicked View is not passed on.
    view = Utils.findRequiredView(source, R.id.ibtn_mine, "field 'mImgBtn' and method 'clickMineOptional'");
    target.mImgBtn = Utils.castView(view, R.id.ibtn_mine, "field 'mImgBtn'", ImageButton.class);
    view2131297586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMineOptional();
      }
    });
    // The search text gets a text watcher instead of a click listener, and only the after-change
    // callback does any work.
    view = Utils.findRequiredView(source, R.id.tv_search_text, "field 'mTvSearchText' and method 'setHint'");
    target.mTvSearchText = Utils.castView(view, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    view2131301814 = view;
    view2131301814TextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        // castParam checks that the Editable can be used as a CharSequence. Since Editable extends
        // CharSequence, the check passes and setHint receives the current text after each edit.
        target.setHint(Utils.castParam(editable, "afterTextChanged", 0, "setHint", 0, CharSequence.class));
      }

      // This callback and the next one are left empty, so only completed changes reach the
      // fragment.
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131301814TextWatcher);
    // The delete icon shares onViewClicked with the sort rows.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'onViewClicked'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    view2131297766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is cast to RelativeLayout, so the layout must declare that type for this id or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.linear_search_build, "field 'mLinearSearchBuild' and method 'toSearchBuild'");
    target.mLinearSearchBuild = Utils.castView(view, R.id.linear_search_build, "field 'mLinearSearchBuild'", RelativeLayout.class);
    view2131298603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSearchBuild();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the field before clearing anything else makes a second call fail at the null check.
    HouseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the fragment stops referencing views of the discarded layout.
    target.mRecyclerHouseIntro = null;
    target.mLayoutRefresh = null;
    target.mTvSelectTimeSort = null;
    target.mLinearSelectTimeSort = null;
    target.mTvSelectPriceSort = null;
    target.mLinearSelectPriceSort = null;
    target.mTvSelectAreaSort = null;
    target.mLinearSelectAreaSort = null;
    target.mTvSelectMore = null;
    target.mLinearSelectMore = null;
    target.mLayoutStatus = null;
    target.mImgBtn = null;
    target.mTvSearchText = null;
    target.mImgDelete = null;
    target.mLinearSearchBuild = null;

    // Listeners are removed through this object's own references, since the fragment's fields are
    // already null.
    view2131298625.setOnClickListener(null);
    view2131298625 = null;
    view2131298616.setOnClickListener(null);
    view2131298616 = null;
    view2131298607.setOnClickListener(null);
    view2131298607 = null;
    view2131298614.setOnClickListener(null);
    view2131298614 = null;
    view2131297586.setOnClickListener(null);
    view2131297586 = null;
    ((TextView) view2131301814).removeTextChangedListener(view2131301814TextWatcher);
    view2131301814TextWatcher = null;
    view2131301814 = null;
    view2131297766.setOnClickListener(null);
    view2131297766 = null;
    view2131298603.setOnClickListener(null);
    view2131298603 = null;
  }
}
