/*
 * Connects a PayWayDialog to its layout by looking up the four display views and assigning them to
 * the dialog's package-private fields. It then attaches click handlers on the cancel, WeChat,
 * aggregated and balance rows, each calling the matching dialog method. Every lookup is required,
 * so a layout missing one of these ids fails during binding rather than later. unbind reverses all
 * of this once, clearing the fields and listeners so neither the dialog nor the views stay
 * referenced.
 */
package com.ellazo.ylt.ui.module.im.widge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class PayWayDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private PayWayDialog target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View imagCancelView;
  private View relPayWeixinView;
  private View relPayApiView;
  private View relBalancePayView;

  @UiThread
  public PayWayDialog_ViewBinding(PayWayDialog target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWayDialog_ViewBinding(final PayWayDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgBalancePay = Utils.findRequiredViewAsType(source, R.id.img_balance_pay, "field 'mImgBalancePay'", ImageView.class);
    target.mTvBanlancePayTitle = Utils.findRequiredViewAsType(source, R.id.tv_banlance_pay_title, "field 'mTvBanlancePayTitle'", TextView.class);
    target.mTvBanlancePay = Utils.findRequiredViewAsType(source, R.id.tv_banlance_pay, "field 'mTvBanlancePay'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imag_cancel, "method 'close'");
    imagCancelView = view;
    // The debouncing listener ignores rapid repeat clicks, so one quick double tap does not fire
    // the same dialog method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_pay_weixin, "method 'weiXinPay'");
    relPayWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weiXinPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_pay_api, "method 'apiPay'");
    relPayApiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apiPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_balance_pay, "method 'balancePay'");
    relBalancePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.balancePay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWayDialog target = this.target;
    // A second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mImgBalancePay = null;
    target.mTvBanlancePayTitle = null;
    target.mTvBanlancePay = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // dialog through their click handlers.
    imagCancelView.setOnClickListener(null);
    imagCancelView = null;
    relPayWeixinView.setOnClickListener(null);
    relPayWeixinView = null;
    relPayApiView.setOnClickListener(null);
    relPayApiView = null;
    relBalancePayView.setOnClickListener(null);
    relBalancePayView = null;
  }
}
