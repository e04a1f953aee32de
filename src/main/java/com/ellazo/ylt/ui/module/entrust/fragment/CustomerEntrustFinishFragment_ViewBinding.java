/*
 * Connects a CustomerEntrustFinishFragment to the views of its inflated layout and later
 * disconnects it. The constructor looks up nineteen views by resource id, casts each to its
 * expected widget type and assigns it to a fragment field. It then gives the share view a
 * debounced click handler that calls onViewClicked. unbind reverses both steps by nulling every
 * assigned field and removing that handler, and it may run only once per binding.
 */
package com.ellazo.ylt.ui.module.entrust.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class CustomerEntrustFinishFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private CustomerEntrustFinishFragment target;

  /**
   * The share view is kept here only so unbind can detach its click listener. It has no field in
   * the fragment.
   */
  private View view7f0900f2;

  /**
   * Must run on the UI thread because it touches views. source is the root view the ids are
   * searched under. A missing id or a view of the wrong type makes findRequiredViewAsType throw,
   * and the quoted text names the field in the error message.
   */
  @UiThread
  public CustomerEntrustFinishFragment_ViewBinding(final CustomerEntrustFinishFragment target,
      View source) {
    this.target = target;

    View view;
    target.mImageHousePhoto = Utils.findRequiredViewAsType(source, R.id.image_house_photo, "field 'mImageHousePhoto'", ImageView.class);
    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    target.mTvHouseInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_house_info1, "field 'mTvHouseInfo1'", TextView.class);
    target.mTvHouseInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_house_info2, "field 'mTvHouseInfo2'", TextView.class);
    target.mTvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'mTvHousePrice'", TextView.class);
    target.mTvHouseUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_unit, "field 'mTvHouseUnit'", TextView.class);
    target.mImageHouseStatusTag = Utils.findRequiredViewAsType(source, R.id.image_house_status_tag, "field 'mImageHouseStatusTag'", ImageView.class);
    target.mLinearPriceInfo = Utils.findRequiredViewAsType(source, R.id.linear_price_info, "field 'mLinearPriceInfo'", LinearLayout.class);
    // The field named as a total-price label receives the view whose id is tv_reward_setting_info.
    // Renaming either the field or the layout id must keep this pairing.
    target.mTvHouseTotalPriceLable = Utils.findRequiredViewAsType(source, R.id.tv_reward_setting_info, "field 'mTvHouseTotalPriceLable'", TextView.class);
    target.mTvHouseTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvHouseTotalPrice'", TextView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    target.mTvOnlineCommission = Utils.findRequiredViewAsType(source, R.id.tv_online_commission, "field 'mTvOnlineCommission'", TextView.class);
    target.mTvOfflineCommission = Utils.findRequiredViewAsType(source, R.id.tv_offline_commission, "field 'mTvOfflineCommission'", TextView.class);
    target.mLinearPaySettingLucky = Utils.findRequiredViewAsType(source, R.id.liner_pay_setting_lucky, "field 'mLinearPaySettingLucky'", LinearLayout.class);
    target.mLinearRewardRedpackmoney = Utils.findRequiredViewAsType(source, R.id.liner_reward_redpackmoney, "field 'mLinearRewardRedpackmoney'", LinearLayout.class);
    target.mTvExclusiveRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_reward_redpackmoney, "field 'mTvExclusiveRedPackage'", TextView.class);
    target.mLinearPaySubvention = Utils.findRequiredViewAsType(source, R.id.liner_pay_subvention, "field 'mLinearPaySubvention'", LinearLayout.class);
    target.mTvSubvention = Utils.findRequiredViewAsType(source, R.id.tv_reward_subvention, "field 'mTvSubvention'", TextView.class);
    target.mTvPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_privilege, "field 'mTvPrivilege'", TextView.class);
    // Looked up only to attach the click handler. onViewClicked takes no argument, so the fragment
    // cannot tell from the call which view was clicked.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    view7f0900f2 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the current click has finished
    // being handled on the main thread. A quick double tap therefore calls onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerEntrustFinishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without keeping the old view tree
    // reachable through them.
    target.mImageHousePhoto = null;
    target.mTvHouseTitle = null;
    target.mTvHouseInfo1 = null;
    target.mTvHouseInfo2 = null;
    target.mTvHousePrice = null;
    target.mTvHouseUnit = null;
    target.mImageHouseStatusTag = null;
    target.mLinearPriceInfo = null;
    target.mTvHouseTotalPriceLable = null;
    target.mTvHouseTotalPrice = null;
    target.mTvCommission = null;
    target.mTvOnlineCommission = null;
    target.mTvOfflineCommission = null;
    target.mLinearPaySettingLucky = null;
    target.mLinearRewardRedpackmoney = null;
    target.mTvExclusiveRedPackage = null;
    target.mLinearPaySubvention = null;
    target.mTvSubvention = null;
    target.mTvPrivilege = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which the view
    // would otherwise keep holding.
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
  }
}
