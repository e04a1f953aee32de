// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds each view of the match screen under a given root and stores it in the matching field of
 * HouseMatchActivity. unbind clears those fields again, so the activity no longer holds the views.
 */
public class HouseMatchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind is detected.
   */
  private HouseMatchActivity target;

  @UiThread
  public HouseMatchActivity_ViewBinding(HouseMatchActivity target) {
    // Uses the window's decor view as the root, so every id below is searched in the whole
    // activity content; this must run after setContentView, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseMatchActivity_ViewBinding(HouseMatchActivity target, View source) {
    // findRequiredViewAsType throws if an id is not found under source or the view is not of the
    // given class; the quoted field name only serves that error message.
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mIvHouseHead = Utils.findRequiredViewAsType(source, R.id.iv_house_head, "field 'mIvHouseHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'mTvCallPhone'", TextView.class);
    target.mTvHouseChat = Utils.findRequiredViewAsType(source, R.id.tv_house_chat, "field 'mTvHouseChat'", TextView.class);
    target.mLayoutHouseAgent = Utils.findRequiredViewAsType(source, R.id.layout_house_agent, "field 'mLayoutHouseAgent'", RelativeLayout.class);
    // The ids and field names differ here and for tv_intruduce and tv_detail below (img_house is
    // mIvBuildPhoto), so look up a field by its id in the layout, not by its name.
    target.mIvBuildPhoto = Utils.findRequiredViewAsType(source, R.id.img_house, "field 'mIvBuildPhoto'", ImageView.class);
    target.mTvMatchingDegree = Utils.findRequiredViewAsType(source, R.id.tv_matching_degree, "field 'mTvMatchingDegree'", TextView.class);
    target.mFramePhone = Utils.findRequiredViewAsType(source, R.id.frame_phone, "field 'mFramePhone'", FrameLayout.class);
    target.mFrameChat = Utils.findRequiredViewAsType(source, R.id.frame_chat, "field 'mFrameChat'", FrameLayout.class);
    target.mTvBuildTitle = Utils.findRequiredViewAsType(source, R.id.tv_intruduce, "field 'mTvBuildTitle'", TextView.class);
    target.mTvBuildInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvBuildInfo'", TextView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvBuildPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvBuildPrice'", TextView.class);
    target.mTvBuildPriceunit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvBuildPriceunit'", TextView.class);
    target.mRecycleData = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'mRecycleData'", RecyclerView.class);
    target.mTvOwnerHouseTips = Utils.findRequiredViewAsType(source, R.id.tv_owner_house_tips, "field 'mTvOwnerHouseTips'", TextView.class);
    target.mTvOwnerCustomerTips = Utils.findRequiredViewAsType(source, R.id.tv_owner_customer_tips, "field 'mTvOwnerCustomerTips'", TextView.class);
    target.mLayoutHouseInfo = Utils.findRequiredViewAsType(source, R.id.layout_house_info, "field 'mLayoutHouseInfo'", RelativeLayout.class);
    // The stubs themselves are bound, not their content; views a stub inflates later are not
    // stored by this binding.
    target.mViewStubHouseCustomerInfo = Utils.findRequiredViewAsType(source, R.id.view_stub_house_customer_info, "field 'mViewStubHouseCustomerInfo'", ViewStub.class);
    target.mViewStubCustCustomerInfo = Utils.findRequiredViewAsType(source, R.id.view_stub_cust_customer_info, "field 'mViewStubCustCustomerInfo'", ViewStub.class);
    target.mLayoutChat = Utils.findRequiredViewAsType(source, R.id.layout_chat, "field 'mLayoutChat'", LinearLayout.class);
    target.mLayoutApply = Utils.findRequiredViewAsType(source, R.id.layout_apply, "field 'mLayoutApply'", LinearLayout.class);
    target.mLayoutOperation = Utils.findRequiredViewAsType(source, R.id.layout_operation, "field 'mLayoutOperation'", LinearLayout.class);
    target.imgIsCooperation = Utils.findRequiredViewAsType(source, R.id.img_is_cooperation, "field 'imgIsCooperation'", ImageView.class);
    target.imgIsCompany = Utils.findRequiredViewAsType(source, R.id.img_is_company, "field 'imgIsCompany'", ImageView.class);
    target.mRlGs = Utils.findRequiredViewAsType(source, R.id.rl_gs, "field 'mRlGs'", RelativeLayout.class);
    target.mTvCooperationText = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_text, "field 'mTvCooperationText'", TextView.class);
    // Each lookup is independent of the others, so their order does not matter, but every id
    // listed must exist in the layout.
    target.mLlIscooperationChat = Utils.findRequiredViewAsType(source, R.id.ll_iscooperation_chat, "field 'mLlIscooperationChat'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this one so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseMatchActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks the binding as spent, so any later unbind call reaches
    // the throw above.
    this.target = null;

    // After these assignments, the activity's view fields are null, so code in the activity that
    // touches them after unbind gets a NullPointerException.
    target.mScrollView = null;
    target.mLayoutStatus = null;
    target.mIvHouseHead = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvCallPhone = null;
    target.mTvHouseChat = null;
    target.mLayoutHouseAgent = null;
    target.mIvBuildPhoto = null;
    target.mTvMatchingDegree = null;
    target.mFramePhone = null;
    target.mFrameChat = null;
    target.mTvBuildTitle = null;
    target.mTvBuildInfo = null;
    target.mTvBuildName = null;
    target.mTvBuildPrice = null;
    target.mTvBuildPriceunit = null;
    target.mRecycleData = null;
    target.mTvOwnerHouseTips = null;
    target.mTvOwnerCustomerTips = null;
    target.mLayoutHouseInfo = null;
    target.mViewStubHouseCustomerInfo = null;
    target.mViewStubCustCustomerInfo = null;
    target.mLayoutChat = null;
    target.mLayoutApply = null;
    target.mLayoutOperation = null;
    target.imgIsCooperation = null;
    target.imgIsCompany = null;
    target.mRlGs = null;
    target.mTvCooperationText = null;
    target.mLlIscooperationChat = null;
  }
}
