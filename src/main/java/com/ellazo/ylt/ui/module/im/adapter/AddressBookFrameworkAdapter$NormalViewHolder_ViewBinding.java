/*
 * Looks up the four views of a framework row in the source view, stores them in the holder's
 * fields, and nulls them again on unbind. Construction must come first, and unbind may run only
 * once: a second call finds target null and throws IllegalStateException.
 */
package com.ellazo.ylt.ui.module.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class AddressBookFrameworkAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private AddressBookFrameworkAdapter.NormalViewHolder target;

  @UiThread
  public AddressBookFrameworkAdapter$NormalViewHolder_ViewBinding(
      AddressBookFrameworkAdapter.NormalViewHolder target, View source) {
    this.target = target;

    target.mCbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'mCbItem'", CheckBox.class);
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", TextView.class);
    target.mTvSubordinate = Utils.findRequiredViewAsType(source, R.id.tv_subordinate, "field 'mTvSubordinate'", TextView.class);
    // mViewLine is looked up without a type check, so any View with this id fits.
    target.mViewLine = Utils.findRequiredView(source, R.id.view, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookFrameworkAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the null check above.
    this.target = null;

    target.mCbItem = null;
    target.mTvItemName = null;
    target.mTvSubordinate = null;
    target.mViewLine = null;
  }
}
