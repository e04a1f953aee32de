/*
 * Connects the appeal notice dialog's OK view to its click handler and later detaches it. The view
 * is looked up from the dialog's window, and unbind may run only once per binding.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class AppealNoticeDialog_ViewBinding implements Unbinder {
  private AppealNoticeDialog target;

  private View view2131301459;

  @UiThread
  public AppealNoticeDialog_ViewBinding(AppealNoticeDialog target) {
    // The decor view is the window's root, so the search covers the whole content that onCreate
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealNoticeDialog_ViewBinding(final AppealNoticeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view2131301459 = view;
    // The debouncing listener collapses rapid repeated taps into a single call to onViewClicked.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131301459.setOnClickListener(null);
    view2131301459 = null;
  }
}
