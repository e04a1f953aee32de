/*
 * Binds the phone text view of one HiddenCallPhoneFragment menu row through ButterKnife; the
 * ViewHolder constructor's ButterKnife.bind call creates one for each inflated row.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class HiddenCallPhoneFragment$ViewHolder_ViewBinding implements Unbinder {
  private HiddenCallPhoneFragment.ViewHolder target;

  @UiThread
  public HiddenCallPhoneFragment$ViewHolder_ViewBinding(HiddenCallPhoneFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_hidden_phone, "field 'mTvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenCallPhoneFragment.ViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
  }
}
