/*
 * Connects a RealNameAuthAndVipDialog to its layout. The authentication row, the membership row
 * and the close image are each fetched once, stored in the dialog's field and given a debouncing
 * listener that forwards to onViewClicked. Six more views are only looked up into fields. unbind
 * nulls all nine fields and detaches the three listeners, and it may run only once.
 */
package com.ellazo.ylt.ui.module.entrust.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class RealNameAuthAndVipDialog_ViewBinding implements Unbinder {
  private RealNameAuthAndVipDialog target;

  private View tvAcView;

  private View tvVipView;

  private View imgCloseView;

  @UiThread
  public RealNameAuthAndVipDialog_ViewBinding(RealNameAuthAndVipDialog target) {
    // Uses the decor view as the search root. The dialog binds in onCreate after setContentView,
    // so the layout is in place by then.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthAndVipDialog_ViewBinding(final RealNameAuthAndVipDialog target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler, and castView throws if the view
    // found is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_ac, "field 'mTvAc' and method 'onViewClicked'");
    target.mTvAc = Utils.castView(view, R.id.tv_ac, "field 'mTvAc'", TextView.class);
    // The view is kept separately from the dialog's field so unbind can still remove the listener
    // after the field is nulled.
    tvAcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views carry no handler, so a typed lookup is enough.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'mTvVip' and method 'onViewClicked'");
    target.mTvVip = Utils.castView(view, R.id.tv_vip, "field 'mTvVip'", TextView.class);
    tvVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'onViewClicked'");
    // castView checks that the close view really is an ImageView before it is stored in mImgClose.
    target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgAc = Utils.findRequiredViewAsType(source, R.id.img_ac, "field 'mImgAc'", ImageView.class);
    target.mImgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'mImgVip'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mImgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'mImgBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthAndVipDialog target = this.target;
    // Clearing target before the fields makes a repeated unbind throw at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAc = null;
    target.mTvType = null;
    target.mTvVip = null;
    target.mImgClose = null;
    target.mImgAc = null;
    target.mImgVip = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mImgBanner = null;

    // Removing the listeners lets the anonymous classes, and with them the dialog, be released.
    tvAcView.setOnClickListener(null);
    tvAcView = null;
    tvVipView.setOnClickListener(null);
    tvVipView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
