/*
 * Wires the views of a house cooperation detail screen into fields of
 * HouseCooperationDetailActivity and routes their clicks to its handler methods, using
 * ButterKnife's Unbinder contract. The constructor finds each view by resource ID under a root
 * view and stores it in the activity's field. For clickable views it also attaches a debouncing
 * listener and keeps a reference to the view here. Nine views get listeners: five forward to
 * onclick with the clicked view, two to onClickSeekCustomer, one to onClickCooperation and one to
 * showCooperationDialog. unbind reverses this once: it clears the activity fields, detaches every
 * listener and drops the held views.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

/**
 * One instance covers one binding: construct it once and call unbind at most once, because a
 * second unbind throws.
 */
public class HouseCooperationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as its already-cleared
   * marker.
   */
  private HouseCooperationDetailActivity target;

  /**
   * Each of these nine View fields keeps a clicked view so unbind can remove its listener. For the
   * last three (contract-share-sale-has-contract, contract-for-system, system) the activity has no
   * field, so these are the only references to them.
   */
  private View contractShareSaleClickView;

  private View complaintShareSaleClickView;

  private View seekCustomerForShareSaleClickView;

  private View cooperationClickView;

  private View seekCustomerClickView;

  private View connectionCooperationClickView;

  private View contractShareSaleHasContractClickView;

  private View contractForSystemClickView;

  private View systemClickView;

  /**
   * Binds against the window's decor view, so IDs are searched across the whole window. Call it
   * after the content view is set, or the required lookups below fail.
   */
  @UiThread
  public HouseCooperationDetailActivity_ViewBinding(HouseCooperationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an ID is missing under source, ButterKnife's Utils throws
   * IllegalStateException, and its message includes the quoted field or method description. Those
   * strings only shape the error text.
   */
  @UiThread
  public HouseCooperationDetailActivity_ViewBinding(final HouseCooperationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_contract_share_sale, "field 'mTvContractShareSale' and method 'onclick'");
    // castView reuses the view found on the line above instead of searching the tree again. It
    // throws if that view is not a TextView.
    target.mTvContractShareSale = Utils.castView(view, R.id.tv_contract_share_sale, "field 'mTvContractShareSale'", TextView.class);
    contractShareSaleClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the previous one has been
    // handled on the main thread, so a quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, so the single onclick method receives which of its
        // five source views was tapped.
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaint_share_sale, "field 'mTvComplaintShareSale' and method 'onclick'");
    target.mTvComplaintShareSale = Utils.castView(view, R.id.tv_complaint_share_sale, "field 'mTvComplaintShareSale'", TextView.class);
    complaintShareSaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.mRlContractState = Utils.findRequiredViewAsType(source, R.id.rl_contract_state, "field 'mRlContractState'", RelativeLayout.class);
    // No type is given for this and the other plain findRequiredView fields, so any View subclass
    // with this ID is accepted.
    target.mRlHasContractState = Utils.findRequiredView(source, R.id.rl_has_contract_state, "field 'mRlHasContractState'");
    target.mRlHasIntoSystemState = Utils.findRequiredView(source, R.id.rl_has_into_system, "field 'mRlHasIntoSystemState'");
    target.mTvProcessingShareSale = Utils.findRequiredViewAsType(source, R.id.tv_processing_share_sale, "field 'mTvProcessingShareSale'", TextView.class);
    // The ID is ll_processing_state and the cast is to LinearLayout despite the field name; the
    // layout must hold a LinearLayout there or the cast check throws.
    target.mRlProcessingState = Utils.findRequiredViewAsType(source, R.id.ll_processing_state, "field 'mRlProcessingState'", LinearLayout.class);
    target.mTvUndercarriageShareSale = Utils.findRequiredViewAsType(source, R.id.tv_undercarriage_share_sale, "field 'mTvUndercarriageShareSale'", TextView.class);
    target.mRlUndercarriageState = Utils.findRequiredViewAsType(source, R.id.rl_undercarriage_state, "field 'mRlUndercarriageState'", RelativeLayout.class);
    target.mTvNameShareSaleOwner = Utils.findRequiredViewAsType(source, R.id.tv_name_share_sale_owner, "field 'mTvNameShareSaleOwner'", TextView.class);
    target.mTvNameShareSaleOwnerHasContract = Utils.findRequiredViewAsType(source, R.id.tv_name_share_sale_owner_has_contract, "field 'mTvNameShareSaleOwnerHasContract'", TextView.class);
    target.mTvNameShareSaleOwnerHasSystem = Utils.findRequiredViewAsType(source, R.id.tv_name_share_sale_owner_has_system, "field 'mTvNameShareSaleOwnerHasSystem'", TextView.class);
    target.mTvUndercarriageNameShareSaleOwner = Utils.findRequiredViewAsType(source, R.id.tv_undercarriage_name_share_sale_owner, "field 'mTvUndercarriageNameShareSaleOwner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_seek_customer_for_share_sale, "field 'mTvSeekCustomerForShareSale' and method 'onClickSeekCustomer'");
    target.mTvSeekCustomerForShareSale = Utils.castView(view, R.id.tv_seek_customer_for_share_sale, "field 'mTvSeekCustomerForShareSale'", TextView.class);
    seekCustomerForShareSaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both tv_seek_customer_for_share_sale and ll_seek_customer call onClickSeekCustomer with
        // no argument, so the handler cannot tell which of the two was tapped.
        target.onClickSeekCustomer();
      }
    });
    target.mIvBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'mIvBlur'", ImageView.class);
    target.mTvCooperation = Utils.findRequiredViewAsType(source, R.id.tv_cooperation, "field 'mTvCooperation'", TextView.class);
    target.mTvCooperateExplain = Utils.findRequiredViewAsType(source, R.id.tv_cooperate_explain, "field 'mTvCooperateExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cooperation, "field 'mLlCooperation' and method 'onClickCooperation'");
    target.mLlCooperation = Utils.castView(view, R.id.ll_cooperation, "field 'mLlCooperation'", LinearLayout.class);
    cooperationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCooperation();
      }
    });
    target.mImgBrokerAvatar = Utils.findRequiredViewAsType(source, R.id.img_broker_avatar, "field 'mImgBrokerAvatar'", ImageView.class);
    target.mTvBrokerName = Utils.findRequiredViewAsType(source, R.id.tv_cooperate_broker_name, "field 'mTvBrokerName'", TextView.class);
    target.mTvBrokerDept = Utils.findRequiredViewAsType(source, R.id.tv_broker_dept, "field 'mTvBrokerDept'", TextView.class);
    target.mImgLoadingBg = Utils.findRequiredViewAsType(source, R.id.img_loading_bg, "field 'mImgLoadingBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_seek_customer, "field 'mLlSeekCustomer' and method 'onClickSeekCustomer'");
    target.mLlSeekCustomer = Utils.castView(view, R.id.ll_seek_customer, "field 'mLlSeekCustomer'", LinearLayout.class);
    seekCustomerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSeekCustomer();
      }
    });
    // Routes to showCooperationDialog instead of onclick; the view passed to doClick is ignored.
    view = Utils.findRequiredView(source, R.id.ll_connection_cooperation, "field 'mLlConnectionCooperation' and method 'showCooperationDialog'");
    target.mLlConnectionCooperation = Utils.castView(view, R.id.ll_connection_cooperation, "field 'mLlConnectionCooperation'", LinearLayout.class);
    connectionCooperationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showCooperationDialog();
      }
    });
    target.mImagPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'mImagPhone'", ImageView.class);
    target.mImagSeekCustom = Utils.findRequiredViewAsType(source, R.id.img_seek_custom, "field 'mImagSeekCustom'", ImageView.class);
    target.mTvSeekCustomer = Utils.findRequiredViewAsType(source, R.id.tv_seek_customer, "field 'mTvSeekCustomer'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mFlBlur = Utils.findRequiredViewAsType(source, R.id.fl_blur, "field 'mFlBlur'", FrameLayout.class);
    target.mViewBottomCooperation = Utils.findRequiredView(source, R.id.view_bottom_cooperation, "field 'mViewBottomCooperation'");
    target.mViewBottomShareSale = Utils.findRequiredView(source, R.id.view_bottom_share_sale, "field 'mViewBottomShareSale'");
    target.mRlGs = Utils.findRequiredView(source, R.id.rl_gs, "field 'mRlGs'");
    // Bound for its click only. The activity has no field for this view, so the lookup description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.tv_contract_share_sale_has_contract, "method 'onclick'");
    contractShareSaleHasContractClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_for_system, "method 'onclick'");
    contractForSystemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_system, "method 'onclick'");
    systemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCooperationDetailActivity target = this.target;
    // Makes a second unbind fail fast instead of touching state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so the guard above trips on any later call even if a reset
    // below throws.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected while the activity object
    // lives on. Code that reads these fields after unbind gets null.
    target.mTvContractShareSale = null;
    target.mTvComplaintShareSale = null;
    target.mRlContractState = null;
    target.mRlHasContractState = null;
    target.mRlHasIntoSystemState = null;
    target.mTvProcessingShareSale = null;
    target.mRlProcessingState = null;
    target.mTvUndercarriageShareSale = null;
    target.mRlUndercarriageState = null;
    target.mTvNameShareSaleOwner = null;
    target.mTvNameShareSaleOwnerHasContract = null;
    target.mTvNameShareSaleOwnerHasSystem = null;
    target.mTvUndercarriageNameShareSaleOwner = null;
    target.mTvSeekCustomerForShareSale = null;
    target.mIvBlur = null;
    target.mTvCooperation = null;
    target.mTvCooperateExplain = null;
    target.mLlCooperation = null;
    target.mImgBrokerAvatar = null;
    target.mTvBrokerName = null;
    target.mTvBrokerDept = null;
    target.mImgLoadingBg = null;
    target.mLlSeekCustomer = null;
    target.mLlConnectionCooperation = null;
    target.mImagPhone = null;
    target.mImagSeekCustom = null;
    target.mTvSeekCustomer = null;
    target.mTvPhone = null;
    target.mFlBlur = null;
    target.mViewBottomCooperation = null;
    target.mViewBottomShareSale = null;
    target.mRlGs = null;

    // Each listener holds the final target captured in the constructor, so it is removed before
    // its view reference is dropped. Otherwise the views would keep the activity reachable.
    contractShareSaleClickView.setOnClickListener(null);
    contractShareSaleClickView = null;
    complaintShareSaleClickView.setOnClickListener(null);
    complaintShareSaleClickView = null;
    seekCustomerForShareSaleClickView.setOnClickListener(null);
    seekCustomerForShareSaleClickView = null;
    cooperationClickView.setOnClickListener(null);
    cooperationClickView = null;
    seekCustomerClickView.setOnClickListener(null);
    seekCustomerClickView = null;
    connectionCooperationClickView.setOnClickListener(null);
    connectionCooperationClickView = null;
    contractShareSaleHasContractClickView.setOnClickListener(null);
    contractShareSaleHasContractClickView = null;
    contractForSystemClickView.setOnClickListener(null);
    contractForSystemClickView = null;
    // After this the binding holds no views and no activity. It has no way to rebind, so a fresh
    // bind needs a new instance.
    systemClickView.setOnClickListener(null);
    systemClickView = null;
  }
}
