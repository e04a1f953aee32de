/*
 * Binds HouseCooperationDialog's views with ButterKnife. The constructor stores five views in the
 * dialog's fields and gives three views debouncing click listeners: two call callPhone and one
 * calls close. Those three views are kept in fields so unbind can detach their listeners. unbind
 * clears the target first, so a second call throws.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class HouseCooperationDialog_ViewBinding implements Unbinder {
  private HouseCooperationDialog target;

  /**
   * Holds the phone text view so unbind can remove its click listener.
   */
  private View view2131300459;

  private View view2131298142;

  /**
   * Holds the close view, which has no field in the dialog, so unbind can still reach it.
   */
  private View view2131297668;

  /**
   * The dialog's decor view is the lookup root, so the content view must be set first, as onCreate
   * does before ButterKnife.bind.
   */
  @UiThread
  public HouseCooperationDialog_ViewBinding(HouseCooperationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseCooperationDialog_ViewBinding(final HouseCooperationDialog target, View source) {
    this.target = target;

    View view;
    target.mImageTitle = Utils.findRequiredViewAsType(source, R.id.image_title, "field 'mImageTitle'", ImageView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    target.mBtnBottom = Utils.findRequiredViewAsType(source, R.id.btn_bottom, "field 'mBtnBottom'", Button.class);
    // The phone text and its enclosing row both call callPhone, so a tap on either places the
    // call, and a quick repeat tap is ignored by the debouncing listener.
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'mTvCallPhone' and method 'callPhone'");
    target.mTvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'mTvCallPhone'", TextView.class);
    view2131300459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_call_phone, "field 'mLayoutCallPhone' and method 'callPhone'");
    target.mLayoutCallPhone = Utils.castView(view, R.id.layout_call_phone, "field 'mLayoutCallPhone'", LinearLayout.class);
    view2131298142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
    // The close view is looked up only to carry the listener that calls close.
    view = Utils.findRequiredView(source, R.id.image_cancel, "method 'close'");
    view2131297668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCooperationDialog target = this.target;
    // A null target means unbind already ran, and calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageTitle = null;
    target.mTvCommission = null;
    target.mBtnBottom = null;
    target.mTvCallPhone = null;
    target.mLayoutCallPhone = null;

    // Detaching the listeners stops these views from calling into the dialog after unbind.
    view2131300459.setOnClickListener(null);
    view2131300459 = null;
    view2131298142.setOnClickListener(null);
    view2131298142 = null;
    view2131297668.setOnClickListener(null);
    view2131297668 = null;
  }
}
