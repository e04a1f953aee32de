/*
 * Binds DepositRefundResultDialog's three text fields and its two click handlers to views found by
 * id under a root view. The two buttons are each looked up once and serve as both a field and a
 * click target, and they are kept here so unbind can remove their debounced listeners. unbind
 * nulls the dialog's fields and this object's view references, and a second call throws.
 */
package com.ellazo.ylt.ui.module.member.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class DepositRefundResultDialog_ViewBinding implements Unbinder {
  private DepositRefundResultDialog target;

  private View secureDepositView;
  private View notReturnDepositView;

  @UiThread
  public DepositRefundResultDialog_ViewBinding(DepositRefundResultDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositRefundResultDialog_ViewBinding(final DepositRefundResultDialog target,
      View source) {
    this.target = target;

    View view;
    // The prompt text is bound only as a field. It has no click handler, so it is not tracked for
    // unbinding.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_bid_price_result_prompt, "field 'mTvContent'", TextView.class);
    // One lookup serves both roles: the view is cast into mTvSecureDeposit and also receives the
    // listener forwarding to clickSecureDeposit. The next block repeats this for the second
    // button.
    view = Utils.findRequiredView(source, R.id.tv_secure_deposit, "field 'mTvSecureDeposit' and method 'clickSecureDeposit'");
    target.mTvSecureDeposit = Utils.castView(view, R.id.tv_secure_deposit, "field 'mTvSecureDeposit'", TextView.class);
    secureDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSecureDeposit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_return_deposit, "field 'mTvNNotRenturnDeposit' and method 'clickNotReturnDeposit'");
    target.mTvNNotRenturnDeposit = Utils.castView(view, R.id.tv_not_return_deposit, "field 'mTvNNotRenturnDeposit'", TextView.class);
    notReturnDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNotReturnDeposit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first so its fields can be cleared after this.target is
    // nulled. The null check makes repeated unbinds throw.
    DepositRefundResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvSecureDeposit = null;
    target.mTvNNotRenturnDeposit = null;

    // Only the listeners on the two tracked buttons need detaching. The prompt text never had one.
    secureDepositView.setOnClickListener(null);
    secureDepositView = null;
    notReturnDepositView.setOnClickListener(null);
    notReturnDepositView = null;
  }
}
