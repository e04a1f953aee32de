/*
 * Wires the bind-fund-account dialog's two clickable text views to its giveUpOffer and
 * repetitionOffer methods, then undoes that wiring on unbind. The constructor finds each view by
 * id under a root view, keeps it in a field, and gives it a debounced click listener that forwards
 * to the dialog. unbind clears the listeners and the references, and it may run only once.
 */
package com.ellazo.ylt.ui.module.member.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class BindFundAccountDialog_ViewBinding implements Unbinder {
  private BindFundAccountDialog target;

  private View bindFundAccountView;
  private View cancelBindAccountView;

  @UiThread
  public BindFundAccountDialog_ViewBinding(BindFundAccountDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindFundAccountDialog_ViewBinding(final BindFundAccountDialog target, View source) {
    this.target = target;

    View view;
    // The pairing is crosswise to the ids: tv_bind_fund_account forwards to giveUpOffer, and
    // tv_cancel_bind_account, below, forwards to repetitionOffer.
    view = Utils.findRequiredView(source, R.id.tv_bind_fund_account, "method 'giveUpOffer'");
    bindFundAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giveUpOffer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_bind_account, "method 'repetitionOffer'");
    cancelBindAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repetitionOffer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means the bindings were already cleared, so a second unbind throws rather than
    // calling into views that are now null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    bindFundAccountView.setOnClickListener(null);
    bindFundAccountView = null;
    cancelBindAccountView.setOnClickListener(null);
    cancelBindAccountView = null;
  }
}
