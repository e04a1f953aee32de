/*
 * Binds the views of a discount create/edit screen into the activity's fields, routes three clicks
 * to its onViewClicked, and undoes all of it on unbind. The constructor looks up each view by
 * resource id in the source view, which is the window's decor view by default. Each lookup casts
 * to the expected widget type and fails if the view is absent. The three clickable views are also
 * kept in this object so unbind can detach their listeners. unbind must follow construction
 * exactly once, because a second call throws.
 */
package com.ellazo.ylt.ui.module.discount.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.customer.widget.RangeSelectView;

public class DiscountCreateOrEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks this binding as already cleared.
   */
  private DiscountCreateOrEditActivity target;

  /**
   * Held only so unbind can remove the click listener, since the matching activity field is nulled
   * before that happens.
   */
  private View tvPeriodBuyView;

  private View tvPeriodRentView;

  private View btnCommitView;

  @UiThread
  public DiscountCreateOrEditActivity_ViewBinding(DiscountCreateOrEditActivity target) {
    // Searches the whole window hierarchy, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountCreateOrEditActivity_ViewBinding(final DiscountCreateOrEditActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing, or the view is not a CheckBox, Butterknife throws
    // IllegalStateException, and the quoted field description appears in its message.
    target.mSwitchNoDisturbingBuy = Utils.findRequiredViewAsType(source, R.id.switch_no_disturbing_buy, "field 'mSwitchNoDisturbingBuy'", CheckBox.class);
    target.mRbtnRebateBuy = Utils.findRequiredViewAsType(source, R.id.rbtn_rebate_buy, "field 'mRbtnRebateBuy'", RadioButton.class);
    target.mRbtnCashBuy = Utils.findRequiredViewAsType(source, R.id.rbtn_cash_buy, "field 'mRbtnCashBuy'", RadioButton.class);
    target.mRsvRangeCashBuy = Utils.findRequiredViewAsType(source, R.id.rsv_range_cash_buy, "field 'mRsvRangeCashBuy'", RangeSelectView.class);
    target.mRsvRangeDiscountBuy = Utils.findRequiredViewAsType(source, R.id.rsv_range_discount_buy, "field 'mRsvRangeDiscountBuy'", RangeSelectView.class);
    target.mSwitchNoDisturbingRent = Utils.findRequiredViewAsType(source, R.id.switch_no_disturbing_rent, "field 'mSwitchNoDisturbingRent'", CheckBox.class);
    target.mRbtnRebateRent = Utils.findRequiredViewAsType(source, R.id.rbtn_rebate_rent, "field 'mRbtnRebateRent'", RadioButton.class);
    target.mRbtnCashRent = Utils.findRequiredViewAsType(source, R.id.rbtn_cash_rent, "field 'mRbtnCashRent'", RadioButton.class);
    target.mRsvRangeCashRent = Utils.findRequiredViewAsType(source, R.id.rsv_range_cash_rent, "field 'mRsvRangeCashRent'", RangeSelectView.class);
    target.mRsvRangeDiscountRent = Utils.findRequiredViewAsType(source, R.id.rsv_range_discount_rent, "field 'mRsvRangeDiscountRent'", RangeSelectView.class);
    target.mRgBuy = Utils.findRequiredViewAsType(source, R.id.rg_buy, "field 'mRgBuy'", RadioGroup.class);
    target.mRgRent = Utils.findRequiredViewAsType(source, R.id.rg_rent, "field 'mRgRent'", RadioGroup.class);
    // Clickable views are found and cast in two steps so that the uncast view can be saved for
    // removing its listener later.
    view = Utils.findRequiredView(source, R.id.tv_period_buy, "field 'mTvPeriodBuy' and method 'onViewClicked'");
    target.mTvPeriodBuy = Utils.castView(view, R.id.tv_period_buy, "field 'mTvPeriodBuy'", TextView.class);
    tvPeriodBuyView = view;
    // The debouncing listener drops further clicks on any debounced view until a reset posted to
    // the main thread has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler, so the activity has to tell the period
        // buttons and commit apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_period_rent, "field 'mTvPeriodRent' and method 'onViewClicked'");
    target.mTvPeriodRent = Utils.castView(view, R.id.tv_period_rent, "field 'mTvPeriodRent'", TextView.class);
    tvPeriodRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinDateChooseRent = Utils.findRequiredViewAsType(source, R.id.lin_date_choose_rent, "field 'mLinDateChooseRent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountCreateOrEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later call fail the check above.
    this.target = null;

    target.mSwitchNoDisturbingBuy = null;
    target.mRbtnRebateBuy = null;
    target.mRbtnCashBuy = null;
    target.mRsvRangeCashBuy = null;
    target.mRsvRangeDiscountBuy = null;
    target.mSwitchNoDisturbingRent = null;
    target.mRbtnRebateRent = null;
    target.mRbtnCashRent = null;
    target.mRsvRangeCashRent = null;
    target.mRsvRangeDiscountRent = null;
    target.mRgBuy = null;
    target.mRgRent = null;
    target.mTvPeriodBuy = null;
    target.mTvPeriodRent = null;
    target.mBtnCommit = null;
    target.mLinDateChooseRent = null;

    // Each listener captures the activity, so removing the listeners keeps the views from holding
    // the activity alive after unbinding.
    tvPeriodBuyView.setOnClickListener(null);
    tvPeriodBuyView = null;
    tvPeriodRentView.setOnClickListener(null);
    tvPeriodRentView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
