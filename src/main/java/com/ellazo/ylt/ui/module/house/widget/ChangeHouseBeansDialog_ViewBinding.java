/*
 * Connects a ChangeHouseBeansDialog to its layout. Each annotated field is filled by looking up
 * its id in the source view and checking its type. Six clickable views are wired to the dialog's
 * click handlers through debouncing listeners, and each of them is also kept in a field so that
 * unbind() can later detach its listener. The constructor must run after the dialog's content is
 * set, and unbind() may be called once, leaving every bound field null.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class ChangeHouseBeansDialog_ViewBinding implements Unbinder {
  private ChangeHouseBeansDialog target;

  /**
   * Each of these fields keeps one clicked view so that unbind() can remove its listener. The
   * constructor shows which handler each one serves.
   */
  private View view2131301616;

  private View view2131302126;

  private View view2131299522;

  private View view2131302032;

  private View view2131296600;

  private View view2131298724;

  @UiThread
  public ChangeHouseBeansDialog_ViewBinding(ChangeHouseBeansDialog target) {
    // Searches from the window's decor view, so the content view must already be set, as
    // ChangeHouseBeansDialog does before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeHouseBeansDialog_ViewBinding(final ChangeHouseBeansDialog target, View source) {
    this.target = target;

    View view;
    target.mRecycleRoomBeanPrices = Utils.findRequiredViewAsType(source, R.id.recycle_room_bean_prices, "field 'mRecycleRoomBeanPrices'", RecyclerView.class);
    // A view that is both a field and a click target is found once, cast to the field's type and
    // then given a listener. A missing id or a wrong type makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.tv_purchase_room_bean, "field 'mTvPurchaseRoomBean' and method 'clickPurchaseRoomBean'");
    target.mTvPurchaseRoomBean = Utils.castView(view, R.id.tv_purchase_room_bean, "field 'mTvPurchaseRoomBean'", CheckedTextView.class);
    view2131301616 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, which keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPurchaseRoomBean();
      }
    });
    target.mTvConsumeRoomBean = Utils.findRequiredViewAsType(source, R.id.tv_consume_room_bean, "field 'mTvConsumeRoomBean'", TextView.class);
    target.mImgAlert = Utils.findRequiredViewAsType(source, R.id.img_alert, "field 'mImgAlert'", ImageView.class);
    target.mTvRealNameTips = Utils.findRequiredViewAsType(source, R.id.tv_real_name_tips, "field 'mTvRealNameTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_togo_real_name, "field 'mTvTogoRealName' and method 'navigateToRealName'");
    target.mTvTogoRealName = Utils.castView(view, R.id.tv_togo_real_name, "field 'mTvTogoRealName'", TextView.class);
    view2131302126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToRealName();
      }
    });
    target.mLinearRealName = Utils.findRequiredViewAsType(source, R.id.linear_real_name, "field 'mLinearRealName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relative_send_vip_btn, "field 'mRelativeSendVipBtn' and method 'navigateToVip'");
    target.mRelativeSendVipBtn = Utils.castView(view, R.id.relative_send_vip_btn, "field 'mRelativeSendVipBtn'", FrameLayout.class);
    view2131299522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToVip();
      }
    });
    target.mLinearSendVip = Utils.findRequiredViewAsType(source, R.id.linear_send_vip, "field 'mLinearSendVip'", LinearLayout.class);
    target.mLinearCoin = Utils.findRequiredViewAsType(source, R.id.linear_coin, "field 'mLinearCoin'", LinearLayout.class);
    target.mTvRealNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_real_name_title, "field 'mTvRealNameTitle'", TextView.class);
    target.mLinearSendVipSplit = Utils.findRequiredViewAsType(source, R.id.linear_send_vip_split, "field 'mLinearSendVipSplit'", LinearLayout.class);
    target.mTvSendVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_send_vip_title, "field 'mTvSendVipTitle'", TextView.class);
    target.mTvSendVipTips = Utils.findRequiredViewAsType(source, R.id.tv_send_vip_tips, "field 'mTvSendVipTips'", TextView.class);
    target.mTvHfdCount = Utils.findRequiredViewAsType(source, R.id.tv_hfd_count, "field 'mTvHfdCount'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvPlusTip = Utils.findRequiredViewAsType(source, R.id.tv_plus_tip, "field 'mTvPlusTip'", TextView.class);
    target.mTvPlusPrice = Utils.findRequiredViewAsType(source, R.id.tv_plus_price, "field 'mTvPlusPrice'", TextView.class);
    target.mTvPlusOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_plus_original_price, "field 'mTvPlusOriginalPrice'", TextView.class);
    // The sure button is bound both as a field and to sure(), the only handler that passes
    // lackRoomBean on to the recharge screen.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'sure'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    view2131302032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    // Bound as a plain View because the dialog only changes its visibility.
    target.mLayoutPlus = Utils.findRequiredView(source, R.id.layout_plus, "field 'mLayoutPlus'");
    // The Plus and cancel buttons have no field; only their views are kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_open_plus_vip, "method 'openPlusVip'");
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPlusVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel_show, "method 'clickCancelShow'");
    view2131298724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancelShow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeHouseBeansDialog target = this.target;
    // A second unbind() throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any dialog method that touches a view throws
    // NullPointerException, so unbind only after the dialog is done with its views.
    target.mRecycleRoomBeanPrices = null;
    target.mTvPurchaseRoomBean = null;
    target.mTvConsumeRoomBean = null;
    target.mImgAlert = null;
    target.mTvRealNameTips = null;
    target.mTvTogoRealName = null;
    target.mLinearRealName = null;
    target.mRelativeSendVipBtn = null;
    target.mLinearSendVip = null;
    target.mLinearCoin = null;
    target.mTvRealNameTitle = null;
    target.mLinearSendVipSplit = null;
    target.mTvSendVipTitle = null;
    target.mTvSendVipTips = null;
    target.mTvHfdCount = null;
    target.mTvMoney = null;
    target.mTvPlusTip = null;
    target.mTvPlusPrice = null;
    target.mTvPlusOriginalPrice = null;
    target.mTvSure = null;
    target.mLayoutPlus = null;

    // The listeners are cleared before the views are dropped, so the views stop referring to the
    // dialog.
    view2131301616.setOnClickListener(null);
    view2131301616 = null;
    view2131302126.setOnClickListener(null);
    view2131302126 = null;
    view2131299522.setOnClickListener(null);
    view2131299522 = null;
    view2131302032.setOnClickListener(null);
    view2131302032 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131298724.setOnClickListener(null);
    view2131298724 = null;
  }
}
