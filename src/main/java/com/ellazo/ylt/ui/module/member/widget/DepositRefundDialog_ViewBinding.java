/*
 * Binds DepositRefundDialog's RecyclerView field and its cancel and confirm clicks to views found
 * by id under a root view. Each click view is kept so unbind can detach its debounced listener.
 * unbind also nulls the dialog's list field, and it throws if called twice.
 */
package com.ellazo.ylt.ui.module.member.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class DepositRefundDialog_ViewBinding implements Unbinder {
  private DepositRefundDialog target;

  private View cancelView;
  private View confirmView;

  @UiThread
  public DepositRefundDialog_ViewBinding(DepositRefundDialog target) {
    // With this form the search root is the dialog window's decor view. The dialog itself instead
    // binds to its inflated content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositRefundDialog_ViewBinding(final DepositRefundDialog target, View source) {
    this.target = target;

    View view;
    // Both click views are bound only for their methods, not as fields. Only the list appears as a
    // field on the dialog.
    target.mLayoutDepositType = Utils.findRequiredViewAsType(source, R.id.layout_deposit_type, "field 'mLayoutDepositType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'clickCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'clickConfirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositRefundDialog target = this.target;
    // The local copy lets the dialog's field be cleared after this.target is nulled. Nulling
    // this.target first is what makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutDepositType = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
