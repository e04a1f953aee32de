/*
 * Binds an OwnerScanCodeFragment to its layout. Four views are looked up by id, type-checked and
 * stored in the fragment, and tv_change_bank gets a debouncing listener that calls the fragment's
 * onClick. unbind may run once: it clears those fields and detaches the listener.
 */
package com.ellazo.ylt.ui.module.rent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class OwnerScanCodeFragment_ViewBinding implements Unbinder {
  private OwnerScanCodeFragment target;

  /**
   * Holds tv_change_bank, the one view with a listener for unbind to remove; the fragment has no
   * field for it.
   */
  private View view2131300489;

  @UiThread
  public OwnerScanCodeFragment_ViewBinding(final OwnerScanCodeFragment target, View source) {
    this.target = target;

    View view;
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvNoticeOne = Utils.findRequiredViewAsType(source, R.id.tv_notice_one, "field 'tvNoticeOne'", TextView.class);
    target.tvNoticeTwo = Utils.findRequiredViewAsType(source, R.id.tv_notice_two, "field 'tvNoticeTwo'", TextView.class);
    target.tvNoticeThree = Utils.findRequiredViewAsType(source, R.id.tv_notice_three, "field 'tvNoticeThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_bank, "method 'onClick'");
    view2131300489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerScanCodeFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCode = null;
    target.tvNoticeOne = null;
    target.tvNoticeTwo = null;
    target.tvNoticeThree = null;

    view2131300489.setOnClickListener(null);
    view2131300489 = null;
  }
}
