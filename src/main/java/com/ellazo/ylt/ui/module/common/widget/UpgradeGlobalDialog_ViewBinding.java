/*
 * Wires the four views of an UpgradeGlobalDialog to its fields and one shared click handler, and
 * undoes that wiring on unbind. Each id is looked up under the source view, cast into the dialog's
 * field, kept as a raw view, and given a debouncing listener that forwards to onViewClicked.
 * unbind clears the dialog's fields and every listener, and may run only once.
 */
package com.ellazo.ylt.ui.module.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class UpgradeGlobalDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what makes a second unbind throw.
   */
  private UpgradeGlobalDialog target;

  private View tvTitleView;

  private View tvContentView;

  private View btnOkView;

  private View tvCancelView;

  @UiThread
  public UpgradeGlobalDialog_ViewBinding(UpgradeGlobalDialog target) {
    // Views are searched under the window's decor view, so the dialog's content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeGlobalDialog_ViewBinding(final UpgradeGlobalDialog target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if the id is absent; the message names the field and handler involved.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Kept so unbind can still detach the listener after the dialog's field is cleared.
    tvTitleView = view;
    // All four views call the same onViewClicked, which gets the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'mTvContent' and method 'onViewClicked'");
    target.mTvContent = Utils.castView(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
    tvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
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
    UpgradeGlobalDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the views, so a repeated call stops at the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mBtnOk = null;
    target.mTvCancel = null;

    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvContentView.setOnClickListener(null);
    tvContentView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
