/*
 * Wires the seven views of a data-row holder to its row layout and releases them again. The
 * constructor looks up each view by id in the source row and writes it into the holder's fields.
 * unbind() may run only once, and it nulls those fields so the holder stops holding the views.
 */
package com.ellazo.ylt.ui.module.fafun.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class WebsiteSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WebsiteSettingAdapter.ViewHolder target;

  @UiThread
  public WebsiteSettingAdapter$ViewHolder_ViewBinding(WebsiteSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or the view has
    // another type, so the row layout must contain all seven ids.
    target.mImgWebsiteLogo = Utils.findRequiredViewAsType(source, R.id.img_website_logo, "field 'mImgWebsiteLogo'", ImageView.class);
    target.mTvWebsiteName = Utils.findRequiredViewAsType(source, R.id.tv_website_name, "field 'mTvWebsiteName'", TextView.class);
    target.mStubOpen = Utils.findRequiredViewAsType(source, R.id.stub_open, "field 'mStubOpen'", ViewStub.class);
    target.mStubSwitch = Utils.findRequiredViewAsType(source, R.id.stub_switch, "field 'mStubSwitch'", ViewStub.class);
    target.mStubRepairing = Utils.findRequiredViewAsType(source, R.id.stub_repairing, "field 'mStubRepairing'", ViewStub.class);
    target.mFrameItems = Utils.findRequiredViewAsType(source, R.id.frame_items, "field 'mFrameItems'", FrameLayout.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.item_, "field 'mItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebsiteSettingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields is what makes any later unbind() fail the
    // check above.
    this.target = null;

    target.mImgWebsiteLogo = null;
    target.mTvWebsiteName = null;
    target.mStubOpen = null;
    target.mStubSwitch = null;
    target.mStubRepairing = null;
    target.mFrameItems = null;
    target.mItem = null;
  }
}
