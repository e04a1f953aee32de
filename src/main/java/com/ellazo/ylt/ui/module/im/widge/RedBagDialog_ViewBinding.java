/*
 * Binds a RedBagDialog to its layout by filling its five view fields and routing clicks on the
 * details text and the close icon into onViewClicked, which tells the two apart by id. The details
 * and close views are each found once and used both as a field and as a click target, so each is
 * cast to its declared type. unbind may run once and clears every field and listener.
 */
package com.ellazo.ylt.ui.module.im.widge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class RedBagDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to reject a second unbind.
   */
  private RedBagDialog target;

  private View detailsView;
  private View closeView;

  @UiThread
  public RedBagDialog_ViewBinding(RedBagDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedBagDialog_ViewBinding(final RedBagDialog target, View source) {
    this.target = target;

    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'mTvDetails' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before storing it, and fails with
    // the field name in the message otherwise.
    target.mTvDetails = Utils.castView(view, R.id.tv_details, "field 'mTvDetails'", TextView.class);
    detailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the dialog's shared handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The background container is bound only as a field and gets no click handler.
    target.mRedBagBg = Utils.findRequiredViewAsType(source, R.id.red_bag_bg, "field 'mRedBagBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedBagDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.mTvDesc = null;
    target.mTvDetails = null;
    target.mImgClose = null;
    target.mRedBagBg = null;

    // Detaching the listeners first stops the views from keeping the dialog reachable.
    detailsView.setOnClickListener(null);
    detailsView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
