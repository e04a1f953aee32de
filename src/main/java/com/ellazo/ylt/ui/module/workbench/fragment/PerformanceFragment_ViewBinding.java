/*
 * ButterKnife binding for PerformanceFragment: the constructor finds both tab TextViews in the
 * inflated view, stores them in the fragment's fields and routes their clicks to onClickCompany
 * and onClickEmployee, and unbind undoes all of it.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class PerformanceFragment_ViewBinding implements Unbinder {
  private PerformanceFragment target;

  /**
   * Bound views are kept here so unbind can detach their listeners after the fragment's fields are
   * cleared.
   */
  private View view2131300569;

  private View view2131300804;

  @UiThread
  public PerformanceFragment_ViewBinding(final PerformanceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.tv_company_performance, "field 'mTvBuyer' and method 'onClickCompany'");
    target.mTvBuyer = Utils.castView(view, R.id.tv_company_performance, "field 'mTvBuyer'", TextView.class);
    view2131300569 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so quick double taps do not run
    // the tab switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompany();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_employee_performance, "field 'mTvSeller' and method 'onClickEmployee'");
    target.mTvSeller = Utils.castView(view, R.id.tv_employee_performance, "field 'mTvSeller'", TextView.class);
    view2131300804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmployee();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBuyer = null;
    target.mTvSeller = null;

    view2131300569.setOnClickListener(null);
    view2131300569 = null;
    view2131300804.setOnClickListener(null);
    view2131300804 = null;
  }
}
