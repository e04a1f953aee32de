/*
 * Connects PropertyGoldDialog's four text views and its close and confirm buttons to the dialog,
 * and detaches them again in unbind.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class PropertyGoldDialog_ViewBinding implements Unbinder {
  private PropertyGoldDialog target;

  private View view2131298023;

  private View view2131299650;

  @UiThread
  public PropertyGoldDialog_ViewBinding(PropertyGoldDialog target) {
    // With no explicit source, views are looked up in the dialog window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyGoldDialog_ViewBinding(final PropertyGoldDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so the layout must contain these ids with these types or binding
    // fails with an exception.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'mTvTimeTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131298023 = view;
    // Both buttons go to the same onViewClicked, which tells them apart by view id. The debouncing
    // listener drops a click that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scb_sure, "method 'onViewClicked'");
    view2131299650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyGoldDialog target = this.target;
    // unbind may be called only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvMoney = null;
    target.mTvTip = null;
    target.mTvTimeTip = null;

    // Removing the listeners stops the views from holding on to the dialog after unbind.
    view2131298023.setOnClickListener(null);
    view2131298023 = null;
    view2131299650.setOnClickListener(null);
    view2131299650 = null;
  }
}
