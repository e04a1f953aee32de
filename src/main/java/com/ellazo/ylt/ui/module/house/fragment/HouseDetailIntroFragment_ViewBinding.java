/*
 * Connects the views of a HouseDetailIntroFragment's layout to that fragment's fields, sends taps
 * on eight of those views to fragment handlers, and releases everything in unbind. The constructor
 * finds each view under source by id and casts it to the field's type, such as TextView,
 * CheckedTextView or FlexboxLayout. For each clickable view it also stores the view in a private
 * field and attaches a debouncing listener. unbind clears target, nulls the fragment's view fields
 * and removes those listeners, and it succeeds only once per instance.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.ellazo.ylt.R;

public class HouseDetailIntroFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, so a second unbind call throws.
   */
  private HouseDetailIntroFragment target;

  /**
   * Each of these eight private fields holds a view that also sits in a fragment field and has a
   * click handler. They are kept so unbind can detach the listeners.
   */
  private View houseTitleView;

  private View realityHouseView;

  private View cooperationHouseView;

  private View popularizeView;

  private View momentsView;

  private View shiftView;

  private View sosoMarkView;

  private View instalmentView;

  /**
   * Must run on the main thread. Utils throws when an id is missing under source or when the found
   * view is not of the requested class, and its error names the quoted description.
   */
  @UiThread
  public HouseDetailIntroFragment_ViewBinding(HouseDetailIntroFragment target, View source) {
    this.target = target;

    View view;
    // The title text itself is the tap target for editing the intro. It is fetched untyped first,
    // so the same instance gets both the cast field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_house_title, "field 'mTvHouseTitle' and method 'editHouseIntro'");
    target.mTvHouseTitle = Utils.castView(view, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    houseTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editHouseIntro();
      }
    });
    // The layout element with this id must be a FlexboxLayout, or the cast in
    // findRequiredViewAsType fails.
    target.mLayoutHouseTags = Utils.findRequiredViewAsType(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'", FlexboxLayout.class);
    target.mTvHouseTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_total_price, "field 'mTvHouseTotalPrice'", TextView.class);
    target.mTvHouseUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_unit_price, "field 'mTvHouseUnitPrice'", TextView.class);
    target.mLinearHouseType = Utils.findRequiredViewAsType(source, R.id.linear_house_type, "field 'mLinearHouseType'", LinearLayout.class);
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
    // Typed as the general ViewGroup, so the layout may use any container class for this id.
    target.mLayoutHouseOperation = Utils.findRequiredViewAsType(source, R.id.layout_house_operation, "field 'mLayoutHouseOperation'", ViewGroup.class);
    target.mTvHouseAcreage = Utils.findRequiredViewAsType(source, R.id.tv_house_acreage, "field 'mTvHouseAcreage'", TextView.class);
    // Each of the four CheckedTextView views calls a no-argument handler. This class never changes
    // their checked state, so any toggling belongs to the handler.
    view = Utils.findRequiredView(source, R.id.ct_reality_house, "field 'mCtRealityHouse' and method 'onRealityHouse'");
    target.mCtRealityHouse = Utils.castView(view, R.id.ct_reality_house, "field 'mCtRealityHouse'", CheckedTextView.class);
    realityHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRealityHouse();
      }
    });
    // A tap on the cooperation toggle calls updateShareFlag.
    view = Utils.findRequiredView(source, R.id.ct_cooperation_house, "field 'mCtCooperationHouse' and method 'updateShareFlag'");
    target.mCtCooperationHouse = Utils.castView(view, R.id.ct_cooperation_house, "field 'mCtCooperationHouse'", CheckedTextView.class);
    cooperationHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateShareFlag();
      }
    });
    view = Utils.findRequiredView(source, R.id.ct_house_popularize, "field 'mCtHousePopularize' and method 'onlineMarketing'");
    target.mCtHousePopularize = Utils.castView(view, R.id.ct_house_popularize, "field 'mCtHousePopularize'", CheckedTextView.class);
    popularizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlineMarketing();
      }
    });
    view = Utils.findRequiredView(source, R.id.ct_moments, "field 'mCtMoments' and method 'share'");
    target.mCtMoments = Utils.castView(view, R.id.ct_moments, "field 'mCtMoments'", CheckedTextView.class);
    momentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    // Tapping the shift text calls shift with no argument.
    view = Utils.findRequiredView(source, R.id.tv_shift, "field 'mTvShift' and method 'shift'");
    target.mTvShift = Utils.castView(view, R.id.tv_shift, "field 'mTvShift'", TextView.class);
    shiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shift();
      }
    });
    target.mImaHaveKey = Utils.findRequiredViewAsType(source, R.id.img_have_key, "field 'mImaHaveKey'", ImageView.class);
    // Bound without a cast, so the fragment receives the View exactly as the lookup returns it.
    target.mLayoutSosoStatus = Utils.findRequiredView(source, R.id.layout_soso_status, "field 'mLayoutSosoStatus'");
    target.mLayoutSosoTags = Utils.findRequiredViewAsType(source, R.id.layout_soso_tags, "field 'mLayoutSosoTags'", FlexboxLayout.class);
    // The id ibtn_mark is bound to the field mBtnSosomark. The id and field names differ, so
    // search by id when tracing this button in the layout.
    view = Utils.findRequiredView(source, R.id.ibtn_mark, "field 'mBtnSosomark' and method 'onClickSosoMark'");
    target.mBtnSosomark = Utils.castView(view, R.id.ibtn_mark, "field 'mBtnSosomark'", ImageButton.class);
    sosoMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSosoMark();
      }
    });
    target.mImgTrueHouse = Utils.findRequiredViewAsType(source, R.id.img_true_house, "field 'mImgTrueHouse'", ImageView.class);
    target.mTvRentInstallment = Utils.findRequiredViewAsType(source, R.id.tv_rent_installment, "field 'mTvRentInstallment'", TextView.class);
    // The whole LinearLayout row is the tap target, and onLinerInstalmentClick receives no view
    // argument.
    view = Utils.findRequiredView(source, R.id.linear_instalment, "field 'mLinearInstalment' and method 'onLinerInstalmentClick'");
    target.mLinearInstalment = Utils.castView(view, R.id.linear_instalment, "field 'mLinearInstalment'", LinearLayout.class);
    instalmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinerInstalmentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment view field this class set, so the fragment no longer holds the old
    // views.
    target.mTvHouseTitle = null;
    target.mLayoutHouseTags = null;
    target.mTvHouseTotalPrice = null;
    target.mTvHouseUnitPrice = null;
    target.mLinearHouseType = null;
    target.mTvHouseType = null;
    target.mLayoutHouseOperation = null;
    target.mTvHouseAcreage = null;
    target.mCtRealityHouse = null;
    target.mCtCooperationHouse = null;
    target.mCtHousePopularize = null;
    target.mCtMoments = null;
    target.mTvShift = null;
    target.mImaHaveKey = null;
    target.mLayoutSosoStatus = null;
    target.mLayoutSosoTags = null;
    target.mBtnSosomark = null;
    target.mImgTrueHouse = null;
    target.mTvRentInstallment = null;
    target.mLinearInstalment = null;

    // Each listener captured target, so clearing it removes the view's path back to the fragment.
    // The private field is cleared afterward.
    houseTitleView.setOnClickListener(null);
    houseTitleView = null;
    realityHouseView.setOnClickListener(null);
    realityHouseView = null;
    cooperationHouseView.setOnClickListener(null);
    cooperationHouseView = null;
    popularizeView.setOnClickListener(null);
    popularizeView = null;
    momentsView.setOnClickListener(null);
    momentsView = null;
    shiftView.setOnClickListener(null);
    shiftView = null;
    sosoMarkView.setOnClickListener(null);
    sosoMarkView = null;
    instalmentView.setOnClickListener(null);
    instalmentView = null;
  }
}
