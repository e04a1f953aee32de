/*
 * Binds the two complaint text views of ComplainInfoFragment from an inflated layout, and clears
 * them on unbind.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class ComplainInfoFragment_ViewBinding implements Unbinder {
  private ComplainInfoFragment target;

  @UiThread
  public ComplainInfoFragment_ViewBinding(ComplainInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // is not a TextView.
    target.mTvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'mTvSendTime'", TextView.class);
    target.mTvComplaintContent = Utils.findRequiredViewAsType(source, R.id.tv_complaint_content, "field 'mTvComplaintContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainInfoFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSendTime = null;
    target.mTvComplaintContent = null;
  }
}
