/*
 * Binds the member screen's fragment to its layout and wires its click handlers, then undoes that
 * binding on request. The constructor looks up each required view under the given root and stores
 * it in a field of the target fragment. For clickable views it also attaches a debouncing listener
 * that calls one or two fragment methods. Every clickable view is also kept in a private field of
 * this binding, so that unbind() can later detach its listener. The expected call order is
 * construction once, after the layout exists, then unbind() exactly once; a second unbind()
 * throws.
 */
package com.ellazo.ylt.ui.module.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.SpiderView;

/**
 * Implements Unbinder, so whoever holds this object can release the fragment's view fields and
 * click listeners through the one unbind() method.
 */
public class MemberFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in and whose methods the listeners call. It stays
   * non-null from construction until unbind() runs, and unbind() relies on it being null
   * afterwards to detect a repeated call.
   */
  private MemberFragment target;

  /**
   * Each field below holds a view that received a click listener. Several of them also appear as
   * fields on the fragment, but unbind() clears the fragment's fields first, so these private
   * copies are what it uses to remove the listeners. The others, such as the plus-con, exponent,
   * setting and cash views, have no fragment field at all, so these are their only references.
   */
  private View layoutDistributionMoneyView;
  private View temporaryNotOpenVipView;
  private View overdueVipView;
  private View openCrownView;
  private View openOtwooMembersView;
  private View openNototoMembersView;
  private View layoutMarginView;
  private View layoutReturnMoneyView;
  private View layoutDidiCarView;
  private View linearCollegeView;
  private View tvOneRecommendFriendView;
  private View tvTwoRecommendFriendView;
  private View tvThreeRecommendFriendView;
  private View btnPreStoreVipView;
  private View tvExponentMoreView;
  private View tvCompanyMoneyView;
  private View tvPersionMoneyView;
  private View linearCompanyReturnMoneyView;
  private View rlDeptIndexView;
  private View btnOpenPlusVipView;
  private View tvPlusConView;
  private View relaExponentView;
  private View linExponentView;
  private View llIbtnSettingView;
  private View rlShowPersonalCenterView;
  private View tvOneOpenVipView;
  private View tvTwoOpenVipView;
  private View tvMyRenewalView;
  private View btnBecomeOtoView;
  private View btnSendVipView;
  private View llShowCashView;
  private View linearCompanyCashView;
  private View relaShowCashfragemntView;
  private View llShowHomeBeanView;
  private View linearCompanyHomeBeanView;

  /**
   * Must run on the main thread, since it touches views and sets listeners. The source view must
   * be the inflated root that contains every id used below. Each lookup is a required lookup, so a
   * missing id throws at that step. Fragment fields assigned before the failure stay set, and no
   * later view gets bound.
   */
  @UiThread
  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view. It is needed because such a view is stored
    // in up to two places and then given a listener.
    View view;
    // findRequiredViewAsType looks the id up under source, throws if it is absent, and casts to
    // the given class. The quoted text names the fragment field, so a failure message points at
    // that field.
    target.mRecyclerExponent = Utils.findRequiredViewAsType(source, R.id.recycler_exponent, "field 'mRecyclerExponent'", RecyclerView.class);
    target.mImgMemberAvatar = Utils.findRequiredViewAsType(source, R.id.img_member_avatar, "field 'mImgMemberAvatar'", ImageView.class);
    target.mTvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'mTvMemberName'", TextView.class);
    target.mCbMemberGender = Utils.findRequiredViewAsType(source, R.id.cb_member_gender, "field 'mCbMemberGender'", CheckBox.class);
    target.mTvMemberServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_member_service_location, "field 'mTvMemberServiceLocation'", TextView.class);
    target.mCbMemberRealName = Utils.findRequiredViewAsType(source, R.id.checkbox_member_real_name, "field 'mCbMemberRealName'", CheckBox.class);
    target.mCbMemberVip = Utils.findRequiredViewAsType(source, R.id.checkbox_member_vip, "field 'mCbMemberVip'", CheckBox.class);
    target.mMemberCrowm = Utils.findRequiredViewAsType(source, R.id.checkbox_member_crown_privileges, "field 'mMemberCrowm'", CheckBox.class);
    target.mTvMemberCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_member_cash_money, "field 'mTvMemberCashMoney'", TextView.class);
    target.mTvMemberEllazoBuy = Utils.findRequiredViewAsType(source, R.id.tv_member_ellazo_buy, "field 'mTvMemberEllazoBuy'", TextView.class);
    target.mTvPerformanceValue = Utils.findRequiredViewAsType(source, R.id.tv_performance_value, "field 'mTvPerformanceValue'", TextView.class);
    target.mTvAllCityRank = Utils.findRequiredViewAsType(source, R.id.tv_all_city_rank, "field 'mTvAllCityRank'", TextView.class);
    target.mImagePexponentDown = Utils.findRequiredViewAsType(source, R.id.image_exponent_down, "field 'mImagePexponentDown'", ImageView.class);
    target.mImageExponentUp = Utils.findRequiredViewAsType(source, R.id.image_exponent_up, "field 'mImageExponentUp'", ImageView.class);
    target.mPerformanceValue = Utils.findRequiredViewAsType(source, R.id.ll_performance_value, "field 'mPerformanceValue'", LinearLayout.class);
    target.mRecycleShowGrade = Utils.findRequiredViewAsType(source, R.id.recycle_show_grade, "field 'mRecycleShowGrade'", RecyclerView.class);
    target.mTvAllCity = Utils.findRequiredViewAsType(source, R.id.tv_all_city, "field 'mTvAllCity'", TextView.class);
    target.mDistributionMoney = Utils.findRequiredViewAsType(source, R.id.tv_distribution_money, "field 'mDistributionMoney'", TextView.class);
    // The view is found untyped because the fragment field is a plain View. The description string
    // names both the field and the handler, since both depend on this id.
    view = Utils.findRequiredView(source, R.id.layout_distribution_money, "field 'layoutDistributionMoney' and method 'clickLayoutDistributionMoney'");
    target.layoutDistributionMoney = view;
    layoutDistributionMoneyView = view;
    // DebouncingOnClickListener drops a click that arrives while any debouncing listener is still
    // blocked by an earlier click, until the main loop re-enables them. A fast double tap
    // therefore reaches the fragment method only once, and two of these views tapped in the same
    // instant trigger a single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLayoutDistributionMoney();
      }
    });
    target.mLinearCompanyMoney = Utils.findRequiredViewAsType(source, R.id.linear_company_money, "field 'mLinearCompanyMoney'", LinearLayout.class);
    // This view and the four that follow (overdue VIP, open crown, otwoo members, nototo members)
    // all call the same clickTemporary(). The handler is not given the clicked view, so it cannot
    // tell which of the five was tapped.
    view = Utils.findRequiredView(source, R.id.temporary_not_open_vip, "field 'mTempoaryNotOpenVip' and method 'clickTemporary'");
    target.mTempoaryNotOpenVip = view;
    temporaryNotOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTemporary();
      }
    });
    view = Utils.findRequiredView(source, R.id.overdue_vip, "field 'mOverdueVip' and method 'clickTemporary'");
    target.mOverdueVip = view;
    overdueVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTemporary();
      }
    });
    // Unlike its neighbours, the open-VIP view is only stored and gets no listener, so it adds
    // nothing to unbind()'s listener list.
    target.mOpenVip = Utils.findRequiredView(source, R.id.open_vip, "field 'mOpenVip'");
    view = Utils.findRequiredView(source, R.id.open_crown, "field 'mOpenCrown' and method 'clickTemporary'");
    target.mOpenCrown = view;
    openCrownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTemporary();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_otwoo_members, "field 'mOPenOtwooMembers' and method 'clickTemporary'");
    target.mOPenOtwooMembers = view;
    openOtwooMembersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTemporary();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_nototo_members, "field 'mOpenNototoMenbers' and method 'clickTemporary'");
    target.mOpenNototoMenbers = view;
    openNototoMembersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTemporary();
      }
    });
    // These three layouts are bound as plain Views with no click handling. Only the fragment holds
    // them, and unbind() just nulls them.
    target.mLayoutMarketingNoVip = Utils.findRequiredView(source, R.id.layout_marketing_no_vip, "field 'mLayoutMarketingNoVip'");
    target.mLayoutMarketingIsVip = Utils.findRequiredView(source, R.id.layout_marketing_is_vip, "field 'mLayoutMarketingIsVip'");
    target.mLayoutPlusVip = Utils.findRequiredView(source, R.id.layout_plus_vip, "field 'mLayoutPlusVip'");
    target.mTvShowVipEndtime = Utils.findRequiredViewAsType(source, R.id.tv_show_vip_endtime, "field 'mTvShowVipEndtime'", TextView.class);
    target.mTvLayoutMarginAmount = Utils.findRequiredViewAsType(source, R.id.tv_layout_margin_amount, "field 'mTvLayoutMarginAmount'", TextView.class);
    // Lookup and cast are two steps here. The raw view goes to the private field and gets the
    // listener, while castView checks that it is a LinearLayout before it reaches the typed
    // fragment field; a wrong type in the layout throws at this point.
    view = Utils.findRequiredView(source, R.id.layout_margin, "field 'mLayoutMargin' and method 'clickLayoutMargin'");
    target.mLayoutMargin = Utils.castView(view, R.id.layout_margin, "field 'mLayoutMargin'", LinearLayout.class);
    layoutMarginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLayoutMargin();
      }
    });
    target.mTvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'mTvReturnMoney'", TextView.class);
    // The return-money layout calls the same clickLayoutReturnMoney() as the company return-money
    // row bound further down, so both rows run one handler.
    view = Utils.findRequiredView(source, R.id.layout_return_money, "field 'mLayoutReturnMoney' and method 'clickLayoutReturnMoney'");
    target.mLayoutReturnMoney = Utils.castView(view, R.id.layout_return_money, "field 'mLayoutReturnMoney'", LinearLayout.class);
    layoutReturnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLayoutReturnMoney();
      }
    });
    // Two handlers share this one view, which the description string records so that a failure
    // names both.
    view = Utils.findRequiredView(source, R.id.layout_didi_car, "field 'mLayoutDidiCar', method 'onClick', and method 'clickLayoutDidiCar'");
    target.mLayoutDidiCar = Utils.castView(view, R.id.layout_didi_car, "field 'mLayoutDidiCar'", LinearLayout.class);
    layoutDidiCarView = view;
    // A view holds a single OnClickListener, so both handlers run inside one listener. The order
    // is fixed: onClick() completes before clickLayoutDidiCar() starts, and an exception in the
    // first stops the second.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
        target.clickLayoutDidiCar();
      }
    });
    // The college entry is cast to RelativeLayout, not LinearLayout like the rows around it; the
    // layout file has to declare a matching type or castView throws.
    view = Utils.findRequiredView(source, R.id.linear_college, "field 'mLinearCollege' and method 'college'");
    target.mLinearCollege = Utils.castView(view, R.id.linear_college, "field 'mLinearCollege'", RelativeLayout.class);
    linearCollegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.college();
      }
    });
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvDidiCar = Utils.findRequiredViewAsType(source, R.id.tv_didi_car, "field 'mTvDidiCar'", TextView.class);
    // The first recommend-friend text calls distribution(), while the second and third both call
    // clickRecommendFriend(). The handler is chosen by position, not shared across all three.
    view = Utils.findRequiredView(source, R.id.tv_one_recommend_friend, "field 'mTvOneRecommendFriend' and method 'distribution'");
    target.mTvOneRecommendFriend = Utils.castView(view, R.id.tv_one_recommend_friend, "field 'mTvOneRecommendFriend'", TextView.class);
    tvOneRecommendFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.distribution();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two_recommend_friend, "field 'mTvTwoRecommendFriend' and method 'clickRecommendFriend'");
    target.mTvTwoRecommendFriend = Utils.castView(view, R.id.tv_two_recommend_friend, "field 'mTvTwoRecommendFriend'", TextView.class);
    tvTwoRecommendFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRecommendFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three_recommend_friend, "field 'mTvThreeRecommendFriend' and method 'clickRecommendFriend'");
    target.mTvThreeRecommendFriend = Utils.castView(view, R.id.tv_three_recommend_friend, "field 'mTvThreeRecommendFriend'", TextView.class);
    tvThreeRecommendFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRecommendFriend();
      }
    });
    // Wallet layout and horizontal scroller are bound for the fragment's own use with no
    // listeners, so they appear only in the field-clearing half of unbind().
    target.walletLayout = Utils.findRequiredViewAsType(source, R.id.walletLayout, "field 'walletLayout'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.mTvMarketingBecomeVipDesc = Utils.findRequiredViewAsType(source, R.id.tv_marketing_become_vip_desc, "field 'mTvMarketingBecomeVipDesc'", TextView.class);
    // The prestore button and the send-VIP button bound later both call marketingBecomeVip(), so
    // the two buttons behave the same.
    view = Utils.findRequiredView(source, R.id.btn_prestore_vip, "field 'mBtnPreStoreVip' and method 'marketingBecomeVip'");
    target.mBtnPreStoreVip = Utils.castView(view, R.id.btn_prestore_vip, "field 'mBtnPreStoreVip'", Button.class);
    btnPreStoreVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marketingBecomeVip();
      }
    });
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mIvMarketing = Utils.findRequiredViewAsType(source, R.id.iv_marketing, "field 'mIvMarketing'", ImageView.class);
    target.mRlExam = Utils.findRequiredViewAsType(source, R.id.rl_exam, "field 'mRlExam'", RelativeLayout.class);
    target.mTvExam = Utils.findRequiredViewAsType(source, R.id.tv_exam, "field 'mTvExam'", TextView.class);
    target.mIvJobTitle = Utils.findRequiredViewAsType(source, R.id.iv_job_title, "field 'mIvJobTitle'", ImageView.class);
    target.mLinearCompanyMoneyInfo = Utils.findRequiredViewAsType(source, R.id.linear_company_money_info, "field 'mLinearCompanyMoneyInfo'", LinearLayout.class);
    target.mTvCompanyCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_company_cash_money, "field 'mTvCompanyCashMoney'", TextView.class);
    target.mTvCompanyHaofangyBuy = Utils.findRequiredViewAsType(source, R.id.tv_company_ellazo_buy, "field 'mTvCompanyHaofangyBuy'", TextView.class);
    target.mTvCompanyReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_company_return_money, "field 'mTvCompanyReturnMoney'", TextView.class);
    // The "more" text for the exponent is both stored typed and made clickable. The rela and lin
    // exponent containers bound later use a different handler, clickRelaExponent().
    view = Utils.findRequiredView(source, R.id.tv_exponent_more, "field 'tvExponentMore' and method 'clickExponentMore'");
    target.tvExponentMore = Utils.castView(view, R.id.tv_exponent_more, "field 'tvExponentMore'", TextView.class);
    tvExponentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickExponentMore();
      }
    });
    target.mTvExponent = Utils.findRequiredViewAsType(source, R.id.tv_exponent, "field 'mTvExponent'", TextView.class);
    // The company-money and personal-money texts share changeMoneyType and, unlike every other
    // handler here, receive the clicked view. The fragment can compare that argument with
    // mTvCompanyMoney or mTvPersionMoney to learn which option was picked.
    view = Utils.findRequiredView(source, R.id.tv_company_money, "field 'mTvCompanyMoney' and method 'changeMoneyType'");
    target.mTvCompanyMoney = Utils.castView(view, R.id.tv_company_money, "field 'mTvCompanyMoney'", TextView.class);
    tvCompanyMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, forwarded unchanged to the fragment.
        target.changeMoneyType(p0);
      }
    });
    // The id is tv_presion_money while the field is mTvPersionMoney. The description string uses
    // the field name, so errors name the field, not the id.
    view = Utils.findRequiredView(source, R.id.tv_presion_money, "field 'mTvPersionMoney' and method 'changeMoneyType'");
    target.mTvPersionMoney = Utils.castView(view, R.id.tv_presion_money, "field 'mTvPersionMoney'", TextView.class);
    tvPersionMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMoneyType(p0);
      }
    });
    // A second entry point to clickLayoutReturnMoney(), for the company variant of the
    // return-money row.
    view = Utils.findRequiredView(source, R.id.linear_company_return_money, "field 'mLinearCompanyReturnMoney' and method 'clickLayoutReturnMoney'");
    target.mLinearCompanyReturnMoney = Utils.castView(view, R.id.linear_company_return_money, "field 'mLinearCompanyReturnMoney'", LinearLayout.class);
    linearCompanyReturnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLayoutReturnMoney();
      }
    });
    target.mTvMemberWorkIntegral = Utils.findRequiredViewAsType(source, R.id.tv_member_work_integral, "field 'mTvMemberWorkIntegral'", TextView.class);
    // These three are bound as ViewStub objects, so the fields hold the stubs themselves. Once a
    // stub is inflated, Android removes it from the hierarchy and the field still points at the
    // detached stub, not at the inflated content.
    target.mViewWorkIntegral = Utils.findRequiredViewAsType(source, R.id.view_work_intergral, "field 'mViewWorkIntegral'", ViewStub.class);
    target.mViewWorkNotification = Utils.findRequiredViewAsType(source, R.id.view_work_notification, "field 'mViewWorkNotification'", ViewStub.class);
    target.mViewWorkStatistics = Utils.findRequiredViewAsType(source, R.id.view_work_statistics, "field 'mViewWorkStatistics'", ViewStub.class);
    // The department-index container is a plain View that opens through onDeptIndexClick(). The
    // SpiderView and level texts bound right after it are display-only.
    view = Utils.findRequiredView(source, R.id.rl_dept_index, "field 'mRlDeptIndex' and method 'onDeptIndexClick'");
    target.mRlDeptIndex = view;
    rlDeptIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeptIndexClick();
      }
    });
    target.msVDeptIndex = Utils.findRequiredViewAsType(source, R.id.sv_dept_index, "field 'msVDeptIndex'", SpiderView.class);
    target.mTvCityLevel = Utils.findRequiredViewAsType(source, R.id.tv_city_level, "field 'mTvCityLevel'", TextView.class);
    target.mTvCountryLevel = Utils.findRequiredViewAsType(source, R.id.tv_country_level, "field 'mTvCountryLevel'", TextView.class);
    target.mTvDeptTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvDeptTip'", TextView.class);
    target.mIvPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'mIvPlus'", ImageView.class);
    target.mTvPlusTitle = Utils.findRequiredViewAsType(source, R.id.tv_plus_title, "field 'mTvPlusTitle'", TextView.class);
    target.mTvPlusDesc = Utils.findRequiredViewAsType(source, R.id.tv_plus_desc, "field 'mTvPlusDesc'", TextView.class);
    // The open-plus button and the plus-con text below both call gotoOpenPlus(); only the button
    // is exposed to the fragment as a field.
    view = Utils.findRequiredView(source, R.id.btn_open_plus_vip, "field 'mBtnOpenPlusVip' and method 'gotoOpenPlus'");
    target.mBtnOpenPlusVip = Utils.castView(view, R.id.btn_open_plus_vip, "field 'mBtnOpenPlusVip'", Button.class);
    btnOpenPlusVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoOpenPlus();
      }
    });
    // The con container is stored untyped with no listener, so the fragment can reach it only as a
    // View.
    target.mLlCon = Utils.findRequiredView(source, R.id.ll_con, "field 'mLlCon'");
    target.mTvPlusEndTime = Utils.findRequiredViewAsType(source, R.id.tv_plus_end_time, "field 'mTvPlusEndTime'", TextView.class);
    // From here on, each lookup is described only by its method. These views have no fragment
    // field; this binding keeps the only reference, used to detach the listener in unbind().
    view = Utils.findRequiredView(source, R.id.tv_plus_con, "method 'gotoOpenPlus'");
    tvPlusConView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoOpenPlus();
      }
    });
    // The rela and lin exponent views are two separate tap targets for one handler,
    // clickRelaExponent().
    view = Utils.findRequiredView(source, R.id.rela_exponent, "method 'clickRelaExponent'");
    relaExponentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRelaExponent();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_exponent, "method 'clickRelaExponent'");
    linExponentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRelaExponent();
      }
    });
    // The settings entry calls navigateToSetting() with no arguments, so the handler cannot see
    // which view fired.
    view = Utils.findRequiredView(source, R.id.ll_ibtn_setting, "method 'navigateToSetting'");
    llIbtnSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_personal_center, "method 'clickPersonalCenter'");
    rlShowPersonalCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPersonalCenter();
      }
    });
    // The two open-VIP texts share clickOpenVip(), a handler separate from the open-VIP container
    // field bound earlier without a listener.
    view = Utils.findRequiredView(source, R.id.tv_one_open_vip, "method 'clickOpenVip'");
    tvOneOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOpenVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two_open_vip, "method 'clickOpenVip'");
    tvTwoOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOpenVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_renewal, "method 'clickMyRenewal'");
    tvMyRenewalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyRenewal();
      }
    });
    // The become-oto button calls becomeOto(), a handler that no other view in this binding
    // triggers.
    view = Utils.findRequiredView(source, R.id.btn_become_oto, "method 'becomeOto'");
    btnBecomeOtoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.becomeOto();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_vip, "method 'marketingBecomeVip'");
    btnSendVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marketingBecomeVip();
      }
    });
    // Three views lead to clickShowCash(): the personal cash row, the company cash row and the
    // cash fragment container. This one handler covers all three display modes.
    view = Utils.findRequiredView(source, R.id.ll_show_cash, "method 'clickShowCash'");
    llShowCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowCash();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_company_cash, "method 'clickShowCash'");
    linearCompanyCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowCash();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_show_cashfragemnt, "method 'clickShowCash'");
    relaShowCashfragemntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowCash();
      }
    });
    // The personal and company home-bean rows both call clickShowHoumeBean(), mirroring the
    // pairing used for cash.
    view = Utils.findRequiredView(source, R.id.ll_show_home_bean, "method 'clickShowHoumeBean'");
    llShowHomeBeanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowHoumeBean();
      }
    });
    // The last binding; after it returns, every id above has been found and every listener set,
    // and unbind() depends on that when it clears them without null checks.
    view = Utils.findRequiredView(source, R.id.linear_company_home_bean, "method 'clickShowHoumeBean'");
    linearCompanyHomeBeanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowHoumeBean();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the field can be nulled before the work below, which marks the
    // binding as used even if a later step fails.
    MemberFragment target = this.target;
    // Guards against a second unbind(). For example, calling unbind() twice makes the second call
    // find target null and throw, not clear the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the view tree, so the fragment can
    // outlive the views without holding them. After this, any fragment code that reads these
    // fields sees null.
    target.mRecyclerExponent = null;
    target.mImgMemberAvatar = null;
    target.mTvMemberName = null;
    target.mCbMemberGender = null;
    target.mTvMemberServiceLocation = null;
    target.mCbMemberRealName = null;
    target.mCbMemberVip = null;
    target.mMemberCrowm = null;
    target.mTvMemberCashMoney = null;
    target.mTvMemberEllazoBuy = null;
    target.mTvPerformanceValue = null;
    target.mTvAllCityRank = null;
    target.mImagePexponentDown = null;
    target.mImageExponentUp = null;
    target.mPerformanceValue = null;
    target.mRecycleShowGrade = null;
    target.mTvAllCity = null;
    target.mDistributionMoney = null;
    target.layoutDistributionMoney = null;
    target.mLinearCompanyMoney = null;
    target.mTempoaryNotOpenVip = null;
    target.mOverdueVip = null;
    target.mOpenVip = null;
    target.mOpenCrown = null;
    target.mOPenOtwooMembers = null;
    target.mOpenNototoMenbers = null;
    target.mLayoutMarketingNoVip = null;
    target.mLayoutMarketingIsVip = null;
    target.mLayoutPlusVip = null;
    target.mTvShowVipEndtime = null;
    target.mTvLayoutMarginAmount = null;
    target.mLayoutMargin = null;
    target.mTvReturnMoney = null;
    target.mLayoutReturnMoney = null;
    target.mLayoutDidiCar = null;
    target.mLinearCollege = null;
    target.mTvMoney = null;
    target.mTvDidiCar = null;
    target.mTvOneRecommendFriend = null;
    target.mTvTwoRecommendFriend = null;
    target.mTvThreeRecommendFriend = null;
    target.walletLayout = null;
    target.horizontalScrollView = null;
    target.mTvMarketingBecomeVipDesc = null;
    target.mBtnPreStoreVip = null;
    target.mTvEndTime = null;
    target.mTvVersion = null;
    target.mIvMarketing = null;
    target.mRlExam = null;
    target.mTvExam = null;
    target.mIvJobTitle = null;
    target.mLinearCompanyMoneyInfo = null;
    target.mTvCompanyCashMoney = null;
    target.mTvCompanyHaofangyBuy = null;
    target.mTvCompanyReturnMoney = null;
    target.tvExponentMore = null;
    target.mTvExponent = null;
    target.mTvCompanyMoney = null;
    target.mTvPersionMoney = null;
    target.mLinearCompanyReturnMoney = null;
    target.mTvMemberWorkIntegral = null;
    target.mViewWorkIntegral = null;
    target.mViewWorkNotification = null;
    target.mViewWorkStatistics = null;
    target.mRlDeptIndex = null;
    target.msVDeptIndex = null;
    target.mTvCityLevel = null;
    target.mTvCountryLevel = null;
    target.mTvDeptTip = null;
    target.mIvPlus = null;
    target.mTvPlusTitle = null;
    target.mTvPlusDesc = null;
    target.mBtnOpenPlusVip = null;
    target.mLlCon = null;
    target.mTvPlusEndTime = null;

    // Listeners are removed through the private copies because the fragment fields were nulled
    // above and some views never had one. Each view loses its debouncing listener before the
    // reference is dropped, so a click after unbind() no longer reaches the fragment.
    layoutDistributionMoneyView.setOnClickListener(null);
    layoutDistributionMoneyView = null;
    temporaryNotOpenVipView.setOnClickListener(null);
    temporaryNotOpenVipView = null;
    overdueVipView.setOnClickListener(null);
    overdueVipView = null;
    openCrownView.setOnClickListener(null);
    openCrownView = null;
    openOtwooMembersView.setOnClickListener(null);
    openOtwooMembersView = null;
    openNototoMembersView.setOnClickListener(null);
    openNototoMembersView = null;
    layoutMarginView.setOnClickListener(null);
    layoutMarginView = null;
    layoutReturnMoneyView.setOnClickListener(null);
    layoutReturnMoneyView = null;
    // Removing this single listener removes both calls it made, onClick() and
    // clickLayoutDidiCar().
    layoutDidiCarView.setOnClickListener(null);
    layoutDidiCarView = null;
    linearCollegeView.setOnClickListener(null);
    linearCollegeView = null;
    tvOneRecommendFriendView.setOnClickListener(null);
    tvOneRecommendFriendView = null;
    tvTwoRecommendFriendView.setOnClickListener(null);
    tvTwoRecommendFriendView = null;
    tvThreeRecommendFriendView.setOnClickListener(null);
    tvThreeRecommendFriendView = null;
    btnPreStoreVipView.setOnClickListener(null);
    btnPreStoreVipView = null;
    tvExponentMoreView.setOnClickListener(null);
    tvExponentMoreView = null;
    tvCompanyMoneyView.setOnClickListener(null);
    tvCompanyMoneyView = null;
    tvPersionMoneyView.setOnClickListener(null);
    tvPersionMoneyView = null;
    linearCompanyReturnMoneyView.setOnClickListener(null);
    linearCompanyReturnMoneyView = null;
    rlDeptIndexView.setOnClickListener(null);
    rlDeptIndexView = null;
    btnOpenPlusVipView.setOnClickListener(null);
    btnOpenPlusVipView = null;
    // These method-only views (plus-con through company home-bean) are reachable solely through
    // the fields cleared here, so this is where their listeners end.
    tvPlusConView.setOnClickListener(null);
    tvPlusConView = null;
    relaExponentView.setOnClickListener(null);
    relaExponentView = null;
    linExponentView.setOnClickListener(null);
    linExponentView = null;
    llIbtnSettingView.setOnClickListener(null);
    llIbtnSettingView = null;
    rlShowPersonalCenterView.setOnClickListener(null);
    rlShowPersonalCenterView = null;
    tvOneOpenVipView.setOnClickListener(null);
    tvOneOpenVipView = null;
    tvTwoOpenVipView.setOnClickListener(null);
    tvTwoOpenVipView = null;
    tvMyRenewalView.setOnClickListener(null);
    tvMyRenewalView = null;
    btnBecomeOtoView.setOnClickListener(null);
    btnBecomeOtoView = null;
    btnSendVipView.setOnClickListener(null);
    btnSendVipView = null;
    llShowCashView.setOnClickListener(null);
    llShowCashView = null;
    linearCompanyCashView.setOnClickListener(null);
    linearCompanyCashView = null;
    relaShowCashfragemntView.setOnClickListener(null);
    relaShowCashfragemntView = null;
    llShowHomeBeanView.setOnClickListener(null);
    llShowHomeBeanView = null;
    // The final pair leaves every private view field null, matching target being null. Nothing
    // here restores them, so the object cannot be bound again.
    linearCompanyHomeBeanView.setOnClickListener(null);
    linearCompanyHomeBeanView = null;
  }
}
