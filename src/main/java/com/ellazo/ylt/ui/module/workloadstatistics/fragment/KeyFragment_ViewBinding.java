/*
 * Connects KeyFragment's layout views to its fields and wires two click handlers. The constructor
 * looks up each required id in the source view and casts it to the field's type, and unbind later
 * clears those fields and listeners. The two View fields keep the clickable views so that unbind
 * can still detach their listeners after the target's fields have been cleared.
 */
package com.ellazo.ylt.ui.module.workloadstatistics.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KeyFragment_ViewBinding implements Unbinder {
  private KeyFragment target;

  private View view2131298466;

  private View view2131298385;

  @UiThread
  public KeyFragment_ViewBinding(final KeyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has another type, so the layout and the fields must stay in step.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTopText = Utils.findRequiredViewAsType(source, R.id.tv_top_text, "field 'mTvTopText'", TextView.class);
    // The add-new view is both a field and a click target, so it is looked up once and then cast,
    // and one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.linear_add_new, "field 'mLinearAddNew' and method 'addNewDate'");
    target.mLinearAddNew = Utils.castView(view, R.id.linear_add_new, "field 'mLinearAddNew'", LinearLayout.class);
    view2131298466 = view;
    // A debouncing listener suppresses rapid repeated clicks, so a double tap does not call
    // addNewDate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewDate();
      }
    });
    target.mTvTopBtn = Utils.findRequiredViewAsType(source, R.id.tv_top_btn, "field 'mTvTopBtn'", TextView.class);
    // lin_house_type gets only a click handler; no field keeps it, so only the stored View
    // reference lets unbind reach it.
    view = Utils.findRequiredView(source, R.id.lin_house_type, "method 'onViewClicked'");
    view2131298385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyFragment target = this.target;
    // A second unbind throws, because the first call nulls target before it clears anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mTvNumber = null;
    target.mTvType = null;
    target.mTvTopText = null;
    target.mLinearAddNew = null;
    target.mTvTopBtn = null;

    view2131298466.setOnClickListener(null);
    view2131298466 = null;
    view2131298385.setOnClickListener(null);
    view2131298385 = null;
  }
}
