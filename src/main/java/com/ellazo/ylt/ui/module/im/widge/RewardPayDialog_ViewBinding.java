/*
 * Binds a RewardPayDialog to its layout. The amount text becomes the dialog's mTvPayMoney field,
 * both payment rows call selectPayWay with the clicked view, and the cancel row calls
 * selectCancel. All lookups are required, so a missing id stops binding. unbind clears the field
 * and detaches the three listeners, and may be called only once.
 */
package com.ellazo.ylt.ui.module.im.widge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class RewardPayDialog_ViewBinding implements Unbinder {
  private RewardPayDialog target;

  private View alipayView;
  private View wechatView;
  private View cancelView;

  @UiThread
  public RewardPayDialog_ViewBinding(RewardPayDialog target) {
    // Searches from the decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardPayDialog_ViewBinding(final RewardPayDialog target, View source) {
    this.target = target;

    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_reward_money, "field 'mTvPayMoney'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_alipay, "method 'selectPayWay'");
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets selectPayWay tell Alipay from WeChat by view id.
        target.selectPayWay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'selectPayWay'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPayWay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'selectCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardPayDialog target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPayMoney = null;

    alipayView.setOnClickListener(null);
    alipayView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
