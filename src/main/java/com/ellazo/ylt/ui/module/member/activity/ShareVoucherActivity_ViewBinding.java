/*
 * Connects ShareVoucherActivity's layout to its fields. mEtMoney and mTvTotalMoney are only looked
 * up. tv_submit_total_money and btn_submit also get debouncing listeners that both call
 * onViewClicked with the clicked view, where the id picks the action. unbind clears the four
 * fields and both listeners, and throws if called a second time.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class ShareVoucherActivity_ViewBinding implements Unbinder {
  private ShareVoucherActivity target;

  private View mTvSubmitTotalMoneyView;

  private View mBtnSubmitView;

  @UiThread
  public ShareVoucherActivity_ViewBinding(ShareVoucherActivity target) {
    // The decor view is the search root, so this must run after setContentView, as
    // ShareVoucherActivity.onCreate arranges before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareVoucherActivity_ViewBinding(final ShareVoucherActivity target, View source) {
    this.target = target;

    View view;
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_total_money, "field 'mTvSubmitTotalMoney' and method 'onViewClicked'");
    target.mTvSubmitTotalMoney = Utils.castView(view, R.id.tv_submit_total_money, "field 'mTvSubmitTotalMoney'", TextView.class);
    mTvSubmitTotalMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the single onViewClicked tell the two sources apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    mBtnSubmitView = view;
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
    ShareVoucherActivity target = this.target;
    // target doubles as the bound flag. Nulling it first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMoney = null;
    target.mTvTotalMoney = null;
    target.mTvSubmitTotalMoney = null;
    target.mBtnSubmit = null;

    // Listeners capture the activity, so they are removed to stop clicks from reaching it after
    // unbinding.
    mTvSubmitTotalMoneyView.setOnClickListener(null);
    mTvSubmitTotalMoneyView = null;
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
  }
}
