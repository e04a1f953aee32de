/*
 * Wires an ExpertVillageDialog to its layout with ButterKnife. The constructor looks up each
 * required view under a root view and stores it in the dialog's fields. It also attaches click
 * listeners that forward to the dialog's expertVillageOfferPrice and cancelExpertVillage methods.
 * The two views that carry listeners are kept here so unbind can detach them. Binding must happen
 * after the dialog's content view exists, and unbind may run only once; afterwards the dialog's
 * view fields are null again.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.SeekBarIndicated;

public class ExpertVillageDialog_ViewBinding implements Unbinder {
  private ExpertVillageDialog target;

  /**
   * Holds the offer-price button found in the constructor so unbind can remove its click listener.
   */
  private View view2131296468;

  /**
   * Holds the cancel view, which has a click handler but no field in the dialog, so unbind can
   * still reach it.
   */
  private View view2131298723;

  /**
   * Uses the dialog window's decor view as the lookup root, so the dialog's content view must
   * already be set or the required lookups find nothing and throw.
   */
  @UiThread
  public ExpertVillageDialog_ViewBinding(ExpertVillageDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing under source or the view has the wrong type; the
   * quoted text only names the field or method in that error. Lookups run in order, so the first
   * missing view stops binding and leaves every later field unset.
   */
  @UiThread
  public ExpertVillageDialog_ViewBinding(final ExpertVillageDialog target, View source) {
    this.target = target;

    View view;
    target.expertInforHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_expert_infor_head_portrait, "field 'expertInforHeadPortrait'", ImageView.class);
    target.expertInforState = Utils.findRequiredViewAsType(source, R.id.iv_expert_infor_state, "field 'expertInforState'", ImageView.class);
    target.expertInforName = Utils.findRequiredViewAsType(source, R.id.iv_expert_infor_name, "field 'expertInforName'", TextView.class);
    target.villageNameTv = Utils.findRequiredViewAsType(source, R.id.tv_village_name, "field 'villageNameTv'", TextView.class);
    target.expertCurrentStatePicView = Utils.findRequiredViewAsType(source, R.id.iv_expert_current_state_pic, "field 'expertCurrentStatePicView'", ImageView.class);
    target.expertCurrentStateContentView = Utils.findRequiredViewAsType(source, R.id.tv_expert_current_state_content, "field 'expertCurrentStateContentView'", TextView.class);
    // The untyped view from findRequiredView is cast for the field and also reused below to attach
    // the listener, instead of looking the same id up twice.
    view = Utils.findRequiredView(source, R.id.bt_expert_village_offer_price, "field 'mOfferPrice' and method 'expertVillageOfferPrice'");
    target.mOfferPrice = Utils.castView(view, R.id.bt_expert_village_offer_price, "field 'mOfferPrice'", Button.class);
    view2131296468 = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the main thread
    // has run again, so a quick double tap calls expertVillageOfferPrice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expertVillageOfferPrice();
      }
    });
    target.mLlOnlyPersonalHomebean = Utils.findRequiredViewAsType(source, R.id.ll_only_personal_homebean, "field 'mLlOnlyPersonalHomebean'", LinearLayout.class);
    target.mTvOnlyPersonalBeans = Utils.findRequiredViewAsType(source, R.id.tv_only_personal_beans, "field 'mTvOnlyPersonalBeans'", TextView.class);
    target.noExpertVillageTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_expert_village_title, "field 'noExpertVillageTitle'", TextView.class);
    target.haveExpertVillageTitle = Utils.findRequiredViewAsType(source, R.id.tv_have_expert_village_title, "field 'haveExpertVillageTitle'", LinearLayout.class);
    target.expertProgressView = Utils.findRequiredViewAsType(source, R.id.si_expert_last_offer_price, "field 'expertProgressView'", SeekBarIndicated.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.cd_count_down_view, "field 'countDownView'", TextView.class);
    target.showGoldBalance = Utils.findRequiredViewAsType(source, R.id.tv_expert_village_show_gold_balance, "field 'showGoldBalance'", TextView.class);
    target.mTvShowBidMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_show_bid_minprice, "field 'mTvShowBidMinPrice'", TextView.class);
    target.mTvShowBidMaxprice = Utils.findRequiredViewAsType(source, R.id.tv_show_bid_maxprice, "field 'mTvShowBidMaxprice'", TextView.class);
    target.mFlOriginalPrice = Utils.findRequiredViewAsType(source, R.id.fl_original_price, "field 'mFlOriginalPrice'", FrameLayout.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvVipMember = Utils.findRequiredViewAsType(source, R.id.tv_vip_member, "field 'mTvVipMember'", TextView.class);
    target.expertVillageStatueChange = Utils.findRequiredViewAsType(source, R.id.tv_expert_village_statue_change, "field 'expertVillageStatueChange'", TextView.class);
    target.showConsultantInfor = Utils.findRequiredViewAsType(source, R.id.rv_consultant_infors, "field 'showConsultantInfor'", RecyclerView.class);
    // The cancel view gets no field in the dialog; it is looked up only to carry the click handler
    // that calls cancelExpertVillage.
    view = Utils.findRequiredView(source, R.id.ll_cancel_expert_cillage, "method 'cancelExpertVillage'");
    view2131298723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelExpertVillage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertVillageDialog target = this.target;
    // A null target means unbind already ran; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any dialog code that touches these view fields sees null.
    target.expertInforHeadPortrait = null;
    target.expertInforState = null;
    target.expertInforName = null;
    target.villageNameTv = null;
    target.expertCurrentStatePicView = null;
    target.expertCurrentStateContentView = null;
    target.mOfferPrice = null;
    target.mLlOnlyPersonalHomebean = null;
    target.mTvOnlyPersonalBeans = null;
    target.noExpertVillageTitle = null;
    target.haveExpertVillageTitle = null;
    target.expertProgressView = null;
    target.countDownView = null;
    target.showGoldBalance = null;
    target.mTvShowBidMinPrice = null;
    target.mTvShowBidMaxprice = null;
    target.mFlOriginalPrice = null;
    target.mTvOriginalPrice = null;
    target.mTvVipMember = null;
    target.expertVillageStatueChange = null;
    target.showConsultantInfor = null;

    // Removing the listeners drops the views' reference to the dialog, held through the anonymous
    // listener classes.
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131298723.setOnClickListener(null);
    view2131298723 = null;
  }
}
