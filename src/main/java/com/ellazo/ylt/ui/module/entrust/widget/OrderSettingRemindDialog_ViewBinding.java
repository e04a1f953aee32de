/*
 * Connects an OrderSettingRemindDialog to its layout. Four text views are looked up into the
 * dialog's fields. Three clickable views, the close image, the modify button and the button-style
 * close image, each get a debouncing listener that forwards to the dialog's onViewClicked, which
 * tells them apart by id. Each listener view is kept in its own field so unbind can detach it.
 * unbind nulls the dialog's fields and may run once only.
 */
package com.ellazo.ylt.ui.module.entrust.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class OrderSettingRemindDialog_ViewBinding implements Unbinder {
  private OrderSettingRemindDialog target;

  private View view2131297742;

  private View view2131296587;

  private View view2131297721;

  @UiThread
  public OrderSettingRemindDialog_ViewBinding(OrderSettingRemindDialog target) {
    // Uses the window's decor view as the search root, which works here because the dialog sets
    // its content view before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSettingRemindDialog_ViewBinding(final OrderSettingRemindDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not a
    // TextView.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvRentalFees = Utils.findRequiredViewAsType(source, R.id.tv_rental_fees, "field 'mTvRentalFees'", TextView.class);
    target.mTvBuyingCommission = Utils.findRequiredViewAsType(source, R.id.tv_buying_commission, "field 'mTvBuyingCommission'", TextView.class);
    target.mTvRentDes = Utils.findRequiredViewAsType(source, R.id.tv_rent_des, "field 'mTvRentDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    view2131297742 = view;
    // Repeated taps in quick succession are dropped, so the close path does not call dismiss twice
    // for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The modify button shares the same handler, so a quick double tap on it still emits only once
    // to the dialog's subject.
    view = Utils.findRequiredView(source, R.id.btn_modify, "method 'onViewClicked'");
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_button_close, "method 'onViewClicked'");
    view2131297721 = view;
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
    OrderSettingRemindDialog target = this.target;
    // A second call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvRentalFees = null;
    target.mTvBuyingCommission = null;
    target.mTvRentDes = null;

    // Clearing the listeners releases the anonymous classes, which each hold the dialog as target.
    view2131297742.setOnClickListener(null);
    view2131297742 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131297721.setOnClickListener(null);
    view2131297721 = null;
  }
}
