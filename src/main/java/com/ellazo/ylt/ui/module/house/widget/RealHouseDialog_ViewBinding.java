/*
 * Connects RealHouseDialog's content text and its two buttons to the dialog, and detaches them
 * again in unbind.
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

public class RealHouseDialog_ViewBinding implements Unbinder {
  private RealHouseDialog target;

  private View view2131297572;

  private View view2131300493;

  @UiThread
  public RealHouseDialog_ViewBinding(RealHouseDialog target) {
    // With no explicit source, lookups run in the dialog window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealHouseDialog_ViewBinding(final RealHouseDialog target, View source) {
    this.target = target;

    View view;
    // The layout must contain a TextView with this id, or binding throws.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibn_close, "method 'onViewClicked'");
    view2131297572 = view;
    // Both buttons go to onViewClicked, which switches on the view id. Debouncing drops a click
    // that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_true_house, "method 'onViewClicked'");
    view2131300493 = view;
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
    RealHouseDialog target = this.target;
    // unbind works once; a second call throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;

    // Removing the listeners stops the views from keeping the dialog reachable after unbind.
    view2131297572.setOnClickListener(null);
    view2131297572 = null;
    view2131300493.setOnClickListener(null);
    view2131300493 = null;
  }
}
