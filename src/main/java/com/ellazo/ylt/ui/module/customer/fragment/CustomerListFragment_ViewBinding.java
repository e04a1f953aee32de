/*
 * Binds the customer list fragment to its inflated layout. The constructor looks up each required
 * view, stores it in the fragment's fields, and attaches debounced click listeners and one text
 * watcher that forward to the fragment's handler methods. Views that carry a listener are also
 * kept in this object's own fields, so unbind can detach exactly those listeners after it has
 * cleared the fragment's fields. The constructor must run on the UI thread, and unbind may be
 * called only once per binding.
 */
package com.ellazo.ylt.ui.module.customer.fragment;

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

public class CustomerListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; it is set to null in unbind and doubles as the
   * already-unbound marker.
   */
  private CustomerListFragment target;

  /**
   * Each view field here keeps a view that has a listener attached, because unbind nulls the
   * fragment's fields before it detaches the listeners.
   */
  private View view2131298625;

  private View view2131298616;

  private View view2131298607;

  private View view2131298614;

  private View view2131297579;

  private View view2131301814;

  /**
   * The same watcher instance is kept because removeTextChangedListener removes only the exact
   * object that was added.
   */
  private TextWatcher watcher2131301814;

  private View view2131297766;

  private View view2131298603;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type; the quoted
   * string names the field or method in that error message.
   */
  @UiThread
  public CustomerListFragment_ViewBinding(final CustomerListFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a typed field and a listener.
    View view;
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mRecyclerCustomerIntro = Utils.findRequiredViewAsType(source, R.id.recycler_customer_intro, "field 'mRecyclerCustomerIntro'", RecyclerView.class);
    target.mTvSelectTimeSort = Utils.findRequiredViewAsType(source, R.id.tv_select_time_sort, "field 'mTvSelectTimeSort'", TextView.class);
    // The view is fetched untyped first so that the same reference can be cast for the field and
    // also stored for unbinding.
    view = Utils.findRequiredView(source, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort' and method 'onViewClicked'");
    target.mLinearSelectTimeSort = Utils.castView(view, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort'", LinearLayout.class);
    view2131298625 = view;
    // A debounced listener ignores a second click that arrives before the first one has been
    // handled, so one fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The four sort selectors and the delete image all share this handler, and the clicked
        // view is passed on so it can tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_select_price_sort, "field 'mTvSelectPriceSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_price_sort, "field 'mLinearSelectPriceSort' and method 'onViewClicked'");
    target.mLinearSelectPriceSort = Utils.castView(view, R.id.linear_select_price_sort, "field 'mLinearSelectPriceSort'", LinearLayout.class);
    view2131298616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectAreaSort = Utils.findRequiredViewAsType(source, R.id.tv_select_area_sort, "field 'mTvSelectAreaSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_area_sort, "field 'mLinearSelectAreaSort' and method 'onViewClicked'");
    target.mLinearSelectAreaSort = Utils.castView(view, R.id.linear_select_area_sort, "field 'mLinearSelectAreaSort'", LinearLayout.class);
    view2131298607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectMore = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'mTvSelectMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_more, "field 'mLinearSelectMore' and method 'onViewClicked'");
    target.mLinearSelectMore = Utils.castView(view, R.id.linear_select_more, "field 'mLinearSelectMore'", LinearLayout.class);
    view2131298614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_customer_mine, "field 'mImgBtn' and method 'clickIbtmCustomerMine'");
    target.mImgBtn = Utils.castView(view, R.id.ibtn_customer_mine, "field 'mImgBtn'", ImageButton.class);
    view2131297579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.clickIbtmCustomerMine();
      }
    });
    target.mLlCooperationTip = Utils.findRequiredViewAsType(source, R.id.ll_cooperation_tip, "field 'mLlCooperationTip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_text, "field 'mTvSearchText' and method 'setHint'");
    target.mTvSearchText = Utils.castView(view, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    view2131301814 = view;
    // Only afterTextChanged forwards anything, so setHint sees the final text once per edit,
    // including text set from code.
    watcher2131301814 = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        // castParam turns the Editable into the CharSequence parameter that setHint declares.
        target.setHint(Utils.<CharSequence>castParam(p0, "afterTextChanged", 0, "setHint", 0, CharSequence.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(watcher2131301814);
    // Shares onViewClicked with the sort selectors.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'onViewClicked'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    view2131297766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_search_build, "field 'mLinearSearchBuild' and method 'toSearchBuild'");
    // castView throws here if the layout element is not a RelativeLayout.
    target.mLinearSearchBuild = Utils.castView(view, R.id.linear_search_build, "field 'mLinearSearchBuild'", RelativeLayout.class);
    view2131298603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearchBuild();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerListFragment target = this.target;
    // A second unbind fails fast instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the views of a destroyed layout.
    target.mLayoutRefresh = null;
    target.mRecyclerCustomerIntro = null;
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
    target.mLlCooperationTip = null;
    target.mTvSearchText = null;
    target.mImgDelete = null;
    target.mLinearSearchBuild = null;

    // The anonymous listeners capture target, so each one is detached to keep the views from
    // reaching the fragment after unbind.
    view2131298625.setOnClickListener(null);
    view2131298625 = null;
    view2131298616.setOnClickListener(null);
    view2131298616 = null;
    view2131298607.setOnClickListener(null);
    view2131298607 = null;
    view2131298614.setOnClickListener(null);
    view2131298614 = null;
    view2131297579.setOnClickListener(null);
    view2131297579 = null;
    ((TextView) view2131301814).removeTextChangedListener(watcher2131301814);
    watcher2131301814 = null;
    view2131301814 = null;
    view2131297766.setOnClickListener(null);
    view2131297766 = null;
    view2131298603.setOnClickListener(null);
    view2131298603 = null;
  }
}
