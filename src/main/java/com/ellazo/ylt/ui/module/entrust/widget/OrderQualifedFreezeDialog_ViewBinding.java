/*
 * Connects an OrderQualifedFreezeDialog to its layout. The constructor looks up five text views
 * into the dialog's fields and puts click listeners on the close image and the recovery row, and
 * both listeners forward to onViewClicked. unbind later clears those fields and detaches the
 * listeners. The two views that carry listeners are kept in fields so unbind can reach them again,
 * and unbind may run only once per binding.
 */
package com.ellazo.ylt.ui.module.entrust.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class OrderQualifedFreezeDialog_ViewBinding implements Unbinder {
  private OrderQualifedFreezeDialog target;

  private View view2131297742;

  private View view2131299351;

  @UiThread
  public OrderQualifedFreezeDialog_ViewBinding(OrderQualifedFreezeDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderQualifedFreezeDialog_ViewBinding(final OrderQualifedFreezeDialog target, View source) {
    this.target = target;

    View view;
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvThawingMethod = Utils.findRequiredViewAsType(source, R.id.tv_thawing_method, "field 'mTvThawingMethod'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_recovery, "field 'mTvBtn'", TextView.class);
    // findRequiredView throws when the id is not found, and the quoted text names the bound member
    // in that error.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    view2131297742 = view;
    // The debouncing listener drops taps that repeat in quick succession, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_apply_for_recovery, "method 'onViewClicked'");
    view2131299351 = view;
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
    OrderQualifedFreezeDialog target = this.target;
    // Reading and clearing target first makes a second unbind fail at once, before it can touch
    // fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvThawingMethod = null;
    target.mTvMoney = null;
    target.mTvTitle = null;
    target.mTvBtn = null;

    // Removing the listeners drops the anonymous classes' references to the dialog, which they
    // captured as the final target.
    view2131297742.setOnClickListener(null);
    view2131297742 = null;
    view2131299351.setOnClickListener(null);
    view2131299351 = null;
  }
}
