/*
 * Wires a PersonalCenterActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields and attaches click listeners that call the activity's handler
 * methods; unbind reverses all of it. Views that carry a listener are also kept in this object's
 * own fields, because unbind must reach them after the activity's fields are cleared, and some of
 * them have no activity field at all. The constructor must run after the activity's content view
 * is set, and unbind may run only once per instance.
 */
package com.ellazo.ylt.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

/**
 * Every lookup here is required, so a missing id, or a view of the wrong class, stops binding with
 * an exception instead of leaving a null field in the activity.
 */
public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there turns a second unbind call into an
   * IllegalStateException.
   */
  private PersonalCenterActivity target;

  /**
   * These first five hold views that are also stored in the activity's fields. They are kept here
   * too so unbind can still detach their listeners after those fields are nulled.
   */
  private View buttonModifyFirmNameView;

  private View flModifyNicknameView;

  private View buttonVipPrivilegeView;

  private View tvEliteRefundView;

  private View tvStoreVersionRefundView;

  /**
   * From here on, views are bound only for their click handler, so these fields are the only
   * references this class keeps to them.
   */
  private View flUploadHeadPortraitView;

  private View btSignatureView;

  private View buttonAutonymApproveView;

  private View buttonQualityCertificationView;

  private View buttonProfessionalCertificationPrivilegeView;

  private View buttonCrownMembershipPrivilegesView;

  private View btnRegionView;

  private View btnAttentionBuildView;

  private View btnRefundView;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast for the activity's
    // field where there is one, remembered in this object's field, then given a listener.
    View view;
    target.mImgWorkImage = Utils.findRequiredViewAsType(source, R.id.img_work_image, "field 'mImgWorkImage'", ImageView.class);
    target.mTvBrokerName = Utils.findRequiredViewAsType(source, R.id.tv_broker_name, "field 'mTvBrokerName'", TextView.class);
    target.mTvSignatureName = Utils.findRequiredViewAsType(source, R.id.tv_signature_name, "field 'mTvSignatureName'", TextView.class);
    target.mTvAutonymApproveMark = Utils.findRequiredViewAsType(source, R.id.tv_autonym_approve_mark, "field 'mTvAutonymApproveMark'", TextView.class);
    target.mTvQualityCertification = Utils.findRequiredViewAsType(source, R.id.tv_quality_certification_mark, "field 'mTvQualityCertification'", TextView.class);
    target.mTVAutonymAuthenticationPass = Utils.findRequiredViewAsType(source, R.id.tv_autonym_authentication_pass, "field 'mTVAutonymAuthenticationPass'", TextView.class);
    target.mTvVipPass = Utils.findRequiredViewAsType(source, R.id.tv_vip_pass, "field 'mTvVipPass'", TextView.class);
    target.mTvCrownPass = Utils.findRequiredViewAsType(source, R.id.tv_crown_pass, "field 'mTvCrownPass'", TextView.class);
    target.mTvBussinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'mTvBussinessName'", TextView.class);
    target.mTvFirmName = Utils.findRequiredViewAsType(source, R.id.tv_firm_name, "field 'mTvFirmName'", TextView.class);
    // The description string appears only in the exception message, naming both the field and the
    // method that needed this id.
    view = Utils.findRequiredView(source, R.id.button_modify_firm_name, "field 'mButtonModityFirmName' and method 'clickModifyFirmName'");
    target.mButtonModityFirmName = Utils.castView(view, R.id.button_modify_firm_name, "field 'mButtonModityFirmName'", Button.class);
    buttonModifyFirmNameView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // it after the previous one, so a fast double tap calls clickModifyFirmName once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickModifyFirmName();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_modify_nickname, "field 'mFlModifyNickname' and method 'clickModifyNickName'");
    target.mFlModifyNickname = Utils.castView(view, R.id.fl_modify_nickname, "field 'mFlModifyNickname'", Button.class);
    flModifyNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickModifyNickName();
      }
    });
    // Three views lead to clickMyPrivilege: this button and the two privilege buttons bound
    // further down, each with its own listener object.
    view = Utils.findRequiredView(source, R.id.button_vip_privilege, "field 'mButtonVipPrivillege' and method 'clickMyPrivilege'");
    target.mButtonVipPrivillege = Utils.castView(view, R.id.button_vip_privilege, "field 'mButtonVipPrivillege'", Button.class);
    buttonVipPrivilegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyPrivilege();
      }
    });
    // The include containers are bound as plain View with no cast, so any layout class is accepted
    // for them; only the separate text view bound next gets a click handler.
    target.mIncludeEliteRefund = Utils.findRequiredView(source, R.id.include_elite_refund_view, "field 'mIncludeEliteRefund'");
    view = Utils.findRequiredView(source, R.id.tv_elite_refund_view, "field 'mTvEliteRefund' and method 'clickEliteRefund'");
    target.mTvEliteRefund = Utils.castView(view, R.id.tv_elite_refund_view, "field 'mTvEliteRefund'", TextView.class);
    tvEliteRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEliteRefund();
      }
    });
    target.mIncludeStoreVersionRefund = Utils.findRequiredView(source, R.id.include_store_version_refund_view, "field 'mIncludeStoreVersionRefund'");
    view = Utils.findRequiredView(source, R.id.tv_store_version_refund_view, "field 'mTvStoreVersionRefund' and method 'clickStoreVersionRefund'");
    target.mTvStoreVersionRefund = Utils.castView(view, R.id.tv_store_version_refund_view, "field 'mTvStoreVersionRefund'", TextView.class);
    tvStoreVersionRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStoreVersionRefund();
      }
    });
    target.mTvAttentionBuild = Utils.findRequiredViewAsType(source, R.id.tv_attention_build, "field 'mTvAttentionBuild'", TextView.class);
    target.mLlRefund = Utils.findRequiredView(source, R.id.ll_refund, "field 'mLlRefund'");
    // No activity field receives this view, so flUploadHeadPortraitView is the sole reference used
    // later to detach its listener.
    view = Utils.findRequiredView(source, R.id.fl_upload_head_portrait, "method 'showUploadHeadPortraitDialog'");
    flUploadHeadPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUploadHeadPortraitDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_signature, "method 'clickSignature'");
    btSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSignature();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_autonym_approve, "method 'clickButtonAutonymApprove'");
    buttonAutonymApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButtonAutonymApprove();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_quality_certification, "method 'clickQualityCertification'");
    buttonQualityCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickQualityCertification();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_professional_certification_privilege, "method 'clickMyPrivilege'");
    buttonProfessionalCertificationPrivilegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyPrivilege();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_crown_membership_privileges, "method 'clickMyPrivilege'");
    buttonCrownMembershipPrivilegesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyPrivilege();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_region, "method 'clickChangeRegion'");
    btnRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChangeRegion();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_attention_build, "method 'clickToMyAntentionBuild'");
    btnAttentionBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToMyAntentionBuild();
      }
    });
    // Adding another clickable view after this one also needs a field above and a matching pair of
    // lines in unbind, or its listener stays attached.
    view = Utils.findRequiredView(source, R.id.btn_refund, "method 'refund'");
    btnRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refund();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be cleared before the rest runs, so a second call finds
    // null and throws instead of clearing twice.
    PersonalCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, and any later use of one of
    // these fields after unbind fails with a NullPointerException.
    target.mImgWorkImage = null;
    target.mTvBrokerName = null;
    target.mTvSignatureName = null;
    target.mTvAutonymApproveMark = null;
    target.mTvQualityCertification = null;
    target.mTVAutonymAuthenticationPass = null;
    target.mTvVipPass = null;
    target.mTvCrownPass = null;
    target.mTvBussinessName = null;
    target.mTvFirmName = null;
    target.mButtonModityFirmName = null;
    target.mFlModifyNickname = null;
    target.mButtonVipPrivillege = null;
    target.mIncludeEliteRefund = null;
    target.mTvEliteRefund = null;
    target.mIncludeStoreVersionRefund = null;
    target.mTvStoreVersionRefund = null;
    target.mTvAttentionBuild = null;
    target.mLlRefund = null;

    // Listeners are removed before the references are dropped, since each anonymous listener holds
    // the activity and would otherwise keep it reachable from its view.
    buttonModifyFirmNameView.setOnClickListener(null);
    buttonModifyFirmNameView = null;
    flModifyNicknameView.setOnClickListener(null);
    flModifyNicknameView = null;
    buttonVipPrivilegeView.setOnClickListener(null);
    buttonVipPrivilegeView = null;
    tvEliteRefundView.setOnClickListener(null);
    tvEliteRefundView = null;
    tvStoreVersionRefundView.setOnClickListener(null);
    tvStoreVersionRefundView = null;
    flUploadHeadPortraitView.setOnClickListener(null);
    flUploadHeadPortraitView = null;
    btSignatureView.setOnClickListener(null);
    btSignatureView = null;
    buttonAutonymApproveView.setOnClickListener(null);
    buttonAutonymApproveView = null;
    buttonQualityCertificationView.setOnClickListener(null);
    buttonQualityCertificationView = null;
    buttonProfessionalCertificationPrivilegeView.setOnClickListener(null);
    buttonProfessionalCertificationPrivilegeView = null;
    buttonCrownMembershipPrivilegesView.setOnClickListener(null);
    buttonCrownMembershipPrivilegesView = null;
    btnRegionView.setOnClickListener(null);
    btnRegionView = null;
    btnAttentionBuildView.setOnClickListener(null);
    btnAttentionBuildView = null;
    btnRefundView.setOnClickListener(null);
    btnRefundView = null;
  }
}
