/*
 * Connects a P2PMessageActivity to the views of its layout and wires up click handling, then
 * undoes both. The constructor looks up each required view by id under a root view and stores it
 * into the activity's field. For seven clickable views it also installs a debouncing listener that
 * calls back into an activity method, and keeps those seven views here. unbind clears the
 * activity's fields and removes those listeners, and it may run only once per binding.
 */
package com.ellazo.ylt.ui.module.im.activity;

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

public class P2PMessageActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null state is how a second unbind call is detected.
   */
  private P2PMessageActivity target;

  /**
   * Clickable views are kept in their own fields because unbind must remove their listeners after
   * the activity's fields are already cleared. ll_top has no activity field at all, so llTopView
   * is its only reference.
   */
  private View footprintView;

  private View userOrderView;

  private View userOrderStoreView;

  private View contentStoreView;

  private View intentionInfoView;

  private View orderInfoView;

  private View llTopView;

  /**
   * Uses the window's decor view as the search root, so every id must already exist in the
   * activity's current view tree when this runs.
   */
  @UiThread
  public P2PMessageActivity_ViewBinding(P2PMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing, or, for typed lookups, if the view is of another
   * class. The quoted description names the field and method, so the error points at the binding
   * that failed. A failure midway leaves earlier fields set and later ones untouched.
   */
  @UiThread
  public P2PMessageActivity_ViewBinding(final P2PMessageActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is found untyped first, so
    // the same object can be cast for the field and given the listener.
    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvEntrustInfo = Utils.findRequiredViewAsType(source, R.id.tv_entrust_info, "field 'mTvEntrustInfo'", TextView.class);
    target.mLineaUserInfo = Utils.findRequiredViewAsType(source, R.id.linea_user_info, "field 'mLineaUserInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_footprint, "field 'mTvFootprint' and method 'footprint'");
    target.mTvFootprint = Utils.castView(view, R.id.tv_footprint, "field 'mTvFootprint'", TextView.class);
    footprintView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls footprint once.
    // The anonymous listener captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.footprint();
      }
    });
    // Both tv_user_order here and tv_user_order_store further down call userOrder with no
    // argument, so the activity cannot tell the two apart from this call.
    view = Utils.findRequiredView(source, R.id.tv_user_order, "field 'mTvUserOrder' and method 'userOrder'");
    target.mTvUserOrder = Utils.castView(view, R.id.tv_user_order, "field 'mTvUserOrder'", TextView.class);
    userOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userOrder();
      }
    });
    target.mTvUserType = Utils.findRequiredViewAsType(source, R.id.tv_userType, "field 'mTvUserType'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mTvTypeTag = Utils.findRequiredViewAsType(source, R.id.tv_type_tag, "field 'mTvTypeTag'", TextView.class);
    target.mImgAvatarDiscount = Utils.findRequiredViewAsType(source, R.id.img_avatar_discount, "field 'mImgAvatarDiscount'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvValidEndDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_end_date, "field 'mTvValidEndDate'", TextView.class);
    target.mTvCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'mTvCashMoney'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'mTvDiscountType'", TextView.class);
    target.mLineaUserInfoDiscount = Utils.findRequiredViewAsType(source, R.id.linea_user_info_discount, "field 'mLineaUserInfoDiscount'", LinearLayout.class);
    target.mTvCashMoneyDiscount = Utils.findRequiredViewAsType(source, R.id.tv_cash_money_discount, "field 'mTvCashMoneyDiscount'", TextView.class);
    target.mTvMoneyDiscount = Utils.findRequiredViewAsType(source, R.id.tv_money_discount, "field 'mTvMoneyDiscount'", TextView.class);
    target.mTvDiscountTypeTop = Utils.findRequiredViewAsType(source, R.id.tv_discount_type_top, "field 'mTvDiscountTypeTop'", TextView.class);
    target.mTvValidEndDateTop = Utils.findRequiredViewAsType(source, R.id.tv_valid_end_date_top, "field 'mTvValidEndDateTop'", TextView.class);
    target.mLinDiscountTop = Utils.findRequiredViewAsType(source, R.id.lin_discount_top, "field 'mLinDiscountTop'", LinearLayout.class);
    target.mImgAvatarStore = Utils.findRequiredViewAsType(source, R.id.img_avatar_store, "field 'mImgAvatarStore'", ImageView.class);
    target.mTvUserNameStore = Utils.findRequiredViewAsType(source, R.id.tv_user_name_store, "field 'mTvUserNameStore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_order_store, "field 'mTvUserOrderStore' and method 'userOrder'");
    target.mTvUserOrderStore = Utils.castView(view, R.id.tv_user_order_store, "field 'mTvUserOrderStore'", TextView.class);
    userOrderStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userOrder();
      }
    });
    target.mTvContentStore = Utils.findRequiredViewAsType(source, R.id.tv_content_store, "field 'mTvContentStore'", TextView.class);
    target.mLinUserInfoStore = Utils.findRequiredViewAsType(source, R.id.lin_user_info_store, "field 'mLinUserInfoStore'", LinearLayout.class);
    target.mTvIntentionArea = Utils.findRequiredViewAsType(source, R.id.tv_intention_area, "field 'mTvIntentionArea'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
    target.mTvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'mTvRoom'", TextView.class);
    // A tap anywhere on the whole lin_content_store row calls custDetailStore.
    view = Utils.findRequiredView(source, R.id.lin_content_store, "field 'mLinContentStore' and method 'custDetailStore'");
    target.mLinContentStore = Utils.castView(view, R.id.lin_content_store, "field 'mLinContentStore'", LinearLayout.class);
    contentStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.custDetailStore();
      }
    });
    // lin_intention_info, lin_order_info and ll_top all go to topOrBottomClick with the clicked
    // view as its argument. That view, for example its id, is the only thing telling the three
    // areas apart.
    view = Utils.findRequiredView(source, R.id.lin_intention_info, "field 'mLinIntentionInfo' and method 'topOrBottomClick'");
    target.mLinIntentionInfo = Utils.castView(view, R.id.lin_intention_info, "field 'mLinIntentionInfo'", LinearLayout.class);
    intentionInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topOrBottomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_order_info, "field 'mLinOrderInfo' and method 'topOrBottomClick'");
    target.mLinOrderInfo = Utils.castView(view, R.id.lin_order_info, "field 'mLinOrderInfo'", LinearLayout.class);
    orderInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topOrBottomClick(p0);
      }
    });
    target.mTvCaseType = Utils.findRequiredViewAsType(source, R.id.tv_case_type, "field 'mTvCaseType'", TextView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvBuildInfo = Utils.findRequiredViewAsType(source, R.id.tv_build_info, "field 'mTvBuildInfo'", TextView.class);
    // ll_top is bound for its click only; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ll_top, "method 'topOrBottomClick'");
    llTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topOrBottomClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    P2PMessageActivity target = this.target;
    // A second call fails here instead of silently repeating the work, since the first call set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views past their lifetime. Any activity
    // code that runs after unbind will see null in each of them.
    target.mToolbarTitle = null;
    target.mImgAvatar = null;
    target.mTvUserName = null;
    target.mTvEntrustInfo = null;
    target.mLineaUserInfo = null;
    target.mTvFootprint = null;
    target.mTvUserOrder = null;
    target.mTvUserType = null;
    target.mTvSubTitle = null;
    target.mTvTypeTag = null;
    target.mImgAvatarDiscount = null;
    target.mTvName = null;
    target.mTvMobile = null;
    target.mTvCreateTime = null;
    target.mTvValidEndDate = null;
    target.mTvCashMoney = null;
    target.mTvMoney = null;
    target.mTvDiscountType = null;
    target.mLineaUserInfoDiscount = null;
    target.mTvCashMoneyDiscount = null;
    target.mTvMoneyDiscount = null;
    target.mTvDiscountTypeTop = null;
    target.mTvValidEndDateTop = null;
    target.mLinDiscountTop = null;
    target.mImgAvatarStore = null;
    target.mTvUserNameStore = null;
    target.mTvUserOrderStore = null;
    target.mTvContentStore = null;
    target.mLinUserInfoStore = null;
    target.mTvIntentionArea = null;
    target.mTvPrice = null;
    target.mTvPriceUnit = null;
    target.mTvRoom = null;
    target.mLinContentStore = null;
    target.mLinIntentionInfo = null;
    target.mLinOrderInfo = null;
    target.mTvCaseType = null;
    target.mTvBuildName = null;
    target.mTvBuildInfo = null;

    // Removing the listeners drops the anonymous objects that hold target, so the views no longer
    // point back at the activity. These seven fields are non-null here, because a binding object
    // exists only if the constructor set all of them without throwing.
    footprintView.setOnClickListener(null);
    footprintView = null;
    userOrderView.setOnClickListener(null);
    userOrderView = null;
    userOrderStoreView.setOnClickListener(null);
    userOrderStoreView = null;
    contentStoreView.setOnClickListener(null);
    contentStoreView = null;
    intentionInfoView.setOnClickListener(null);
    intentionInfoView = null;
    orderInfoView.setOnClickListener(null);
    orderInfoView = null;
    llTopView.setOnClickListener(null);
    llTopView = null;
  }
}
