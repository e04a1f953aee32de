/*
 * Binds the row views of a CustomerEntrustHouseListAdapter.ViewHolder to their layout IDs and
 * clears them again. The constructor looks up each view under the inflated row and stores it in
 * the holder, so the row layout must already be inflated. unbind releases the holder and sets
 * every field back to null, and it can run only once per binding.
 */
package com.ellazo.ylt.ui.module.entrust.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class CustomerEntrustHouseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null once unbind has run, which is how a second unbind call is
   * detected.
   */
  private CustomerEntrustHouseListAdapter.ViewHolder target;

  @UiThread
  public CustomerEntrustHouseListAdapter$ViewHolder_ViewBinding(CustomerEntrustHouseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by ID under the source row and checks its type. The quoted field
    // name goes into the exception message when the view is missing or of another type, so a
    // layout lacking one of these IDs fails here rather than later through a null field.
    target.mLinearHouseInfo = Utils.findRequiredViewAsType(source, R.id.linear_house_info, "field 'mLinearHouseInfo'", LinearLayout.class);
    target.mImageHousePhoto = Utils.findRequiredViewAsType(source, R.id.image_house_photo, "field 'mImageHousePhoto'", ImageView.class);
    target.mImageHouseStatusTag = Utils.findRequiredViewAsType(source, R.id.image_house_status_tag, "field 'mImageHouseStatusTag'", ImageView.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.mTvHouseInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_house_info1, "field 'mTvHouseInfo1'", TextView.class);
    target.mTvHouseInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_house_info2, "field 'mTvHouseInfo2'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.tvHouseUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_unit, "field 'tvHouseUnit'", TextView.class);
    // The five ViewStub fields are stored uninflated; the adapter inflates each one only when the
    // row's state needs that panel.
    target.mStubRenewRecommend = Utils.findRequiredViewAsType(source, R.id.stub_renew_recommend, "field 'mStubRenewRecommend'", ViewStub.class);
    target.stubRecommendHouse = Utils.findRequiredViewAsType(source, R.id.stub_recommend_house, "field 'stubRecommendHouse'", ViewStub.class);
    target.stubHosueEvaluation = Utils.findRequiredViewAsType(source, R.id.stub_house_evaluation, "field 'stubHosueEvaluation'", ViewStub.class);
    target.stubGathering = Utils.findRequiredViewAsType(source, R.id.stub_gathering, "field 'stubGathering'", ViewStub.class);
    target.stubAwaitGathering = Utils.findRequiredViewAsType(source, R.id.stub_await_gathering, "field 'stubAwaitGathering'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerEntrustHouseListAdapter.ViewHolder target = this.target;
    // Reading target into a local and clearing the field before nulling the views means a repeated
    // call throws instead of working on an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearHouseInfo = null;
    target.mImageHousePhoto = null;
    target.mImageHouseStatusTag = null;
    target.tvHouseTitle = null;
    target.mTvHouseInfo1 = null;
    target.mTvHouseInfo2 = null;
    target.tvHousePrice = null;
    target.tvHouseUnit = null;
    target.mStubRenewRecommend = null;
    target.stubRecommendHouse = null;
    target.stubHosueEvaluation = null;
    target.stubGathering = null;
    target.stubAwaitGathering = null;
  }
}
