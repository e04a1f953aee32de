/*
 * Binds the one text view of a title-row holder and releases it again: the constructor finds the
 * view in the inflated row and stores it in the holder, and unbind() nulls it.
 */
package com.ellazo.ylt.ui.module.fafun.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class WebsiteSettingAdapter$TitileViewHolder_ViewBinding implements Unbinder {
  private WebsiteSettingAdapter.TitileViewHolder target;

  @UiThread
  public WebsiteSettingAdapter$TitileViewHolder_ViewBinding(
      WebsiteSettingAdapter.TitileViewHolder target, View source) {
    this.target = target;

    target.mTVSitesType = Utils.findRequiredViewAsType(source, R.id.tv_sites_type, "field 'mTVSitesType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebsiteSettingAdapter.TitileViewHolder target = this.target;
    // A second unbind() fails here, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVSitesType = null;
  }
}
