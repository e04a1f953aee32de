/*
 * Binds the name text and divider image of one row of the indicator list to the holder, and clears
 * both fields on unbind. The ImageView type is checked at bind time, so another view type under
 * this id fails at once. A second unbind throws, because the first one set target to null.
 */
package com.ellazo.ylt.ui.module.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class AddressBookFrameworkIndicatorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressBookFrameworkIndicatorAdapter.ViewHolder target;

  @UiThread
  public AddressBookFrameworkIndicatorAdapter$ViewHolder_ViewBinding(
      AddressBookFrameworkIndicatorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", TextView.class);
    target.mImageDivder = Utils.findRequiredViewAsType(source, R.id.image_divder, "field 'mImageDivder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookFrameworkIndicatorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemName = null;
    target.mImageDivder = null;
  }
}
