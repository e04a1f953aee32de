/*
 * Shows a new-house project's developer, distributor and contact phone, and lets the user dial
 * that number. The host passes the loaded detail to onHouseDetailLoaded, which fills the text
 * views and caches the model for callPhone. Until a model with project info arrives, taps on the
 * phone view do nothing. Dialling needs the READ_PHONE_STATE permission and a confirmation dialog
 * before the dialer opens.
 */
package com.ellazo.ylt.ui.module.newhouse.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.ui.module.common.widget.ConfirmAndCancelDialog;
import com.ellazo.ylt.ui.module.common.widget.PermissionDialog;
import com.ellazo.ylt.ui.module.newhouse.activity.OnNewHouseDetailLoadedListener;
import com.ellazo.ylt.ui.module.newhouse.model.NewBuildDetailModel;
import com.ellazo.ylt.ui.module.newhouse.model.ProjectInfoModel;
import com.ellazo.ylt.ui.module.newhouse.presenter.CommissionRuleContract;
import com.ellazo.ylt.utils.StringUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 新楼盘详情-项目信息Fragment
 */
public class NewProjectInfoFragment extends FrameFragment
        implements CommissionRuleContract.View, OnNewHouseDetailLoadedListener {

  @BindView(R.id.tv_develop)
  TextView mTvDevelop;
  @BindView(R.id.tv_business)
  TextView mTvBusiness;
  @BindView(R.id.tv_phone)
  TextView mTvPhone;
  /**
   * Set only by onHouseDetailLoaded and only when project info is present, so callPhone can rely
   * on getProjectInfo being non-null whenever this is non-null.
   */
  private NewBuildDetailModel newBuildDetailModel;

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
          Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_new_project_info, container, false);
  }

  @Override
  public void onHouseDetailLoaded(NewBuildDetailModel model) {
    // A model without project info leaves the current texts and the cached model unchanged.
    if(model.getProjectInfo() == null){
      return;
    }
    newBuildDetailModel = model;
    ProjectInfoModel info = model.getProjectInfo();
    // Any empty or null text field shows the "- -" placeholder instead.
    mTvDevelop.setText(
            TextUtils.isEmpty(info.getDeveloperName()) ? "- -" : info.getDeveloperName());
    mTvBusiness.setText(
            TextUtils.isEmpty(info.getDistributionName()) ? "- -" : info.getDistributionName());
    String tel = "";
    SpannableString spannablePhone = null;
    // With no telephone, the phone view shows only the placeholder, and its drawable is left as it
    // was.
    if (TextUtils.isEmpty(info.getTelephone())) {
      tel = "- -";
    } else {
      StringBuilder stringBuilder = new StringBuilder();
      if (TextUtils.isEmpty(info.getContactName())) {
        if (TextUtils.isEmpty(info.getTelephone())) {
          stringBuilder.append("- -");
        } else {
          stringBuilder.append(info.getTelephone());
          // With no contact name, the whole number is coloured: for an 11-digit phone the span
          // runs from 0 to 11.
          spannablePhone = convertSpannable("", info.getTelephone(), 0,
                  info.getTelephone().length());
        }
      } else {
        stringBuilder.append(info.getContactName());
        stringBuilder.append(" ");
        if (!TextUtils.isEmpty(info.getTelephone())) {
          stringBuilder.append(info.getTelephone());
          // The span starts after the name and its space. For a 2-character name and an 11-digit
          // phone, the text is 14 characters long and the span runs from 3 to 14, covering only
          // the digits.
          spannablePhone =
                  convertSpannable(info.getContactName() + " ", info.getTelephone(),
                          info.getContactName().length() + 1, info.getTelephone().length());
        }
      }
      // When the number is coloured, the phone icon is added and the method returns here, so the
      // plain setText below cannot overwrite the span.
      if (spannablePhone != null) {
        mTvPhone.setText(spannablePhone);
        mTvPhone.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(getActivity(), R.drawable.icon_phone), null);
        return;
      } else {
        mTvPhone.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tel = stringBuilder.toString();
      }
    }
    mTvPhone.setText(tel);
  }

  /**
   * 解决电话 颜色 不同
   */
  private SpannableString convertSpannable(String name, String phone, int s, int e) {
    // The span's end is name.length() plus e. Callers pass the phone length as e, so the coloured
    // range always reaches the end of name + phone.
    SpannableString spannablePhone = new SpannableString(name + phone);
    spannablePhone.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
            s,
            name.length() + e, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    return spannablePhone;
  }

  @OnClick(R.id.tv_phone)
  void callPhone() {
    // Taps before any project info has loaded are ignored.
    if (newBuildDetailModel == null) {
      return;
    }
    // Only a number that StringUtil.isMobile accepts goes on to the dialog; any other value shows
    // a toast and stops.
    if (!StringUtil.isMobile(newBuildDetailModel.getProjectInfo().getTelephone())) {
      toast("不是正确的手机号!");
      return;
    }
    RxPermissions rxPermissions = new RxPermissions(getActivity());
    // If the permission is denied, the dialog is skipped and a PermissionDialog with argument 6 is
    // shown instead.
    rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(aBoolean -> {
      if (aBoolean) {
        final ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());
        confirmAndCancelDialog.setCancelText("取消");
        confirmAndCancelDialog.setConfirmText("呼叫");
        confirmAndCancelDialog.setSubTitle(newBuildDetailModel.getProjectInfo().getTelephone());
        confirmAndCancelDialog.setTitle("拨打电话");
        confirmAndCancelDialog.onCancel();
        confirmAndCancelDialog.show();
        // Each event from the dialog's click subject opens the dialer. ACTION_DIAL only fills in
        // the number; the user still has to place the call.
        confirmAndCancelDialog.getClickSubject().subscribe(event -> {
          Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
          // The number is read again when the click happens, from the cached model, which a later
          // onHouseDetailLoaded may have replaced.
          phoneIntent.setData(Uri.parse("tel:" + newBuildDetailModel
                  .getProjectInfo()
                  .getTelephone()));
          startActivity(phoneIntent);
        });
      } else {
        new PermissionDialog(getActivity(), 6).show();
      }
    });
  }
}
