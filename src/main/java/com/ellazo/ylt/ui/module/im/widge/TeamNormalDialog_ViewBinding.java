/*
 * Binds a TeamNormalDialog to its layout, filling its four text fields and routing clicks on the
 * cancel text to the dialog's cancel(). The OK text is bound only as a field, which leaves its
 * click handling to setPositionListener. unbind clears the fields and the cancel listener, and may
 * run only once.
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

public class TeamNormalDialog_ViewBinding implements Unbinder {
  private TeamNormalDialog target;

  private View cancelView;

  @UiThread
  public TeamNormalDialog_ViewBinding(TeamNormalDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamNormalDialog_ViewBinding(final TeamNormalDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'cancel'");
    // castView checks the type of the view already found, so the same view serves as both field
    // and click target.
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // No listener is attached here, so the only one the OK view gets is whatever
    // setPositionListener sets later.
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamNormalDialog target = this.target;
    // A null target means unbind already ran, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvCancel = null;
    target.mTvOk = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
