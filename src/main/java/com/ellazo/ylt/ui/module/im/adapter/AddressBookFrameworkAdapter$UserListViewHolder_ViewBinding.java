/*
 * Fills the six views of a user row from the source view into the holder: checkbox, photo, name,
 * position, call button and message button. It releases them again on unbind. Each lookup is
 * required, so a layout without one of these ids makes construction throw, and the field name
 * string passed with each lookup is what that error reports. Unbind works once and throws
 * IllegalStateException when the bindings are already cleared.
 */
package com.ellazo.ylt.ui.module.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class AddressBookFrameworkAdapter$UserListViewHolder_ViewBinding implements Unbinder {
  private AddressBookFrameworkAdapter.UserListViewHolder target;

  @UiThread
  public AddressBookFrameworkAdapter$UserListViewHolder_ViewBinding(
      AddressBookFrameworkAdapter.UserListViewHolder target, View source) {
    this.target = target;

    target.mCbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'mCbItem'", CheckBox.class);
    target.mImageUserPhoto = Utils.findRequiredViewAsType(source, R.id.image_user_photo, "field 'mImageUserPhoto'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPosition = Utils.findRequiredViewAsType(source, R.id.tv_user_position, "field 'mTvUserPosition'", TextView.class);
    target.mIbtnCallPhone = Utils.findRequiredViewAsType(source, R.id.ibtn_call_phone, "field 'mIbtnCallPhone'", ImageButton.class);
    target.mIbtnSendMessage = Utils.findRequiredViewAsType(source, R.id.ibtn_send_message, "field 'mIbtnSendMessage'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookFrameworkAdapter.UserListViewHolder target = this.target;
    // target doubles as the bound flag, so null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbItem = null;
    target.mImageUserPhoto = null;
    target.mTvUserName = null;
    target.mTvUserPosition = null;
    target.mIbtnCallPhone = null;
    target.mIbtnSendMessage = null;
  }
}
