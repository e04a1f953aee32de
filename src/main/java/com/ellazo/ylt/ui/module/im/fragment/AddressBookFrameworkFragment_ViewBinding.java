/*
 * Connects an address-book fragment to the views of its inflated layout. The constructor looks up
 * each required view, casts it to the field's type and stores it on the fragment. Four of those
 * views also get debounced click listeners that call back into the fragment. unbind() clears the
 * fragment's view fields and detaches those listeners, and it can run only once per binding.
 */
package com.ellazo.ylt.ui.module.im.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.CommonShapeButton;

/**
 * Holds the fragment until unbind() runs. A null value marks a binding that has already been
 * cleared.
 */
public class AddressBookFrameworkFragment_ViewBinding implements Unbinder {
  private AddressBookFrameworkFragment target;

  /**
   * Each of these fields keeps a view that was given a click listener, so unbind() can remove that
   * listener later.
   */
  private View view2131299496;

  private View view2131301882;

  private View view2131301883;

  private View view2131298726;

  /**
   * Runs on the UI thread. A missing view or a view of the wrong type fails here, and the quoted
   * field and method names appear in the error message.
   */
  @UiThread
  public AddressBookFrameworkFragment_ViewBinding(final AddressBookFrameworkFragment target,
      View source) {
    this.target = target;

    View view;
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mRecyclerFrameworkIndicator = Utils.findRequiredViewAsType(source, R.id.recycler_framework_indicator, "field 'mRecyclerFrameworkIndicator'", RecyclerView.class);
    target.mLinearStoreInfo = Utils.findRequiredViewAsType(source, R.id.linear_store_info, "field 'mLinearStoreInfo'", LinearLayout.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'mTvStorePhone'", TextView.class);
    target.mTvStoreLocation = Utils.findRequiredViewAsType(source, R.id.tv_store_location, "field 'mTvStoreLocation'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The view is looked up once. It is then both cast into the typed field and given a listener,
    // so the field and the clickable view are the same object.
    view = Utils.findRequiredView(source, R.id.rela_selected_info, "field 'mRelaSelectedInfo' and method 'onClickThrough'");
    target.mRelaSelectedInfo = Utils.castView(view, R.id.rela_selected_info, "field 'mRelaSelectedInfo'", RelativeLayout.class);
    view2131299496 = view;
    // A DebouncingOnClickListener drops taps that arrive in quick succession, so one burst of taps
    // reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickThrough();
      }
    });
    target.mTvSelectedSize = Utils.findRequiredViewAsType(source, R.id.tv_selected_size, "field 'mTvSelectedSize'", TextView.class);
    target.mTvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'mTvSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_selected_btn, "field 'mTvSelectedBtn' and method 'returnSelectedList'");
    target.mTvSelectedBtn = Utils.castView(view, R.id.tv_selected_btn, "field 'mTvSelectedBtn'", CommonShapeButton.class);
    view2131301882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because two views share returnSelectedList. The fragment
        // can tell the button and the name text apart by the view it receives.
        target.returnSelectedList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected_name, "field 'mTvSelectedName' and method 'returnSelectedList'");
    target.mTvSelectedName = Utils.castView(view, R.id.tv_selected_name, "field 'mTvSelectedName'", TextView.class);
    view2131301883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnSelectedList(p0);
      }
    });
    // This field is a plain View, so it needs no cast.
    target.mLlArea = Utils.findRequiredView(source, R.id.ll_area, "field 'mLlArea'");
    target.mCbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'mCbItem'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'mLlCheckAll' and method 'onCheckAllClick'");
    // The fragment keeps this row as a plain View, while the row also carries the check-all click
    // listener.
    target.mLlCheckAll = view;
    view2131298726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckAllClick();
      }
    });
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  /**
   * Subclasses that override this must call super, which the CallSuper annotation enforces.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddressBookFrameworkFragment target = this.target;
    // A second call to unbind() throws because target is already null, so release is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are. A call that arrives in the middle of teardown
    // then sees the bindings as already cleared.
    this.target = null;

    target.mLayoutStatus = null;
    target.mRecyclerFrameworkIndicator = null;
    target.mLinearStoreInfo = null;
    target.mTvStoreName = null;
    target.mTvStorePhone = null;
    target.mTvStoreLocation = null;
    target.mRecyclerView = null;
    target.mRelaSelectedInfo = null;
    target.mTvSelectedSize = null;
    target.mTvSelected = null;
    target.mTvSelectedBtn = null;
    target.mTvSelectedName = null;
    target.mLlArea = null;
    target.mCbItem = null;
    target.mLlCheckAll = null;
    target.mViewLine = null;

    // Detaching the listeners stops the views from holding anonymous classes that point back at
    // the fragment.
    view2131299496.setOnClickListener(null);
    view2131299496 = null;
    view2131301882.setOnClickListener(null);
    view2131301882 = null;
    view2131301883.setOnClickListener(null);
    view2131301883 = null;
    view2131298726.setOnClickListener(null);
    view2131298726 = null;
  }
}
