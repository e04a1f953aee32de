/*
 * Connects AccountRechargeDialog's view fields and click handlers to a view tree, and unbind
 * clears them again. The constructor finds each required view under the source view, assigns it to
 * the dialog's package-private field, and attaches a debouncing click listener that forwards to
 * the matching handler. The three clickable views are kept so that unbind can detach their
 * listeners. The dialog itself binds against its inflated content view, not the window decor.
 */
package com.ellazo.ylt.ui.module.member.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class AccountRechargeDialog_ViewBinding implements Unbinder {
  private AccountRechargeDialog target;

  private View view2131302032;

  private View view2131300463;

  private View view2131296600;

  @UiThread
  public AccountRechargeDialog_ViewBinding(AccountRechargeDialog target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountRechargeDialog_ViewBinding(final AccountRechargeDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type, so
    // the layout and the fields must stay in step.
    target.mRecycleRecharge = Utils.findRequiredViewAsType(source, R.id.recycle_recharge, "field 'mRecycleRecharge'", RecyclerView.class);
    target.mTvPlusTip = Utils.findRequiredViewAsType(source, R.id.tv_plus_tip, "field 'mTvPlusTip'", TextView.class);
    target.mTvPlusPrice = Utils.findRequiredViewAsType(source, R.id.tv_plus_price, "field 'mTvPlusPrice'", TextView.class);
    target.mTvPlusOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_plus_original_price, "field 'mTvPlusOriginalPrice'", TextView.class);
    // tv_sure is both a field and the click target for the confirm handler.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'clickEnsureRecharge'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    view2131302032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnsureRecharge();
      }
    });
    target.mLayoutPlus = Utils.findRequiredView(source, R.id.layout_plus, "field 'mLayoutPlus'");
    // The cancel and plus buttons are only click targets and have no fields.
    view = Utils.findRequiredView(source, R.id.tv_cancel_button, "method 'clickCancelButton'");
    view2131300463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancelButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_plus_vip, "method 'openPlusVip'");
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPlusVip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountRechargeDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleRecharge = null;
    target.mTvPlusTip = null;
    target.mTvPlusPrice = null;
    target.mTvPlusOriginalPrice = null;
    target.mTvSure = null;
    target.mLayoutPlus = null;

    // Detaching the listeners drops their references to the dialog.
    view2131302032.setOnClickListener(null);
    view2131302032 = null;
    view2131300463.setOnClickListener(null);
    view2131300463 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
  }
}
