/*
 * Binds an OwnerAuthFragment to its inflated layout and later undoes that binding. The constructor
 * looks up each view by resource id in source, checks its type and stores it in a fragment field.
 * Four views (tv_bank, btn_next, tv_use_zhifubao, iv_close) also get a debouncing click listener
 * that forwards to the fragment's onViewClicked. Those four are kept here so that unbind can
 * detach their listeners. unbind may run once per instance: it clears the fragment's fields,
 * removes the listeners and drops its own references.
 */
package com.ellazo.ylt.ui.module.rent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.rent.widget.CodeView;

public class OwnerAuthFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and then uses that null to
   * refuse a second call.
   */
  private OwnerAuthFragment target;

  /**
   * Each of these four fields holds one view that was given a click listener, so that unbind can
   * remove it.
   */
  private View view2131296595;

  private View view2131300345;

  private View view2131302190;

  private View view2131298023;

  @UiThread
  public OwnerAuthFragment_ViewBinding(final OwnerAuthFragment target, View source) {
    this.target = target;

    // Reused for each view that needs a listener: the view is found once, cast into its fragment
    // field where it has one, kept in a view field, then given its listener.
    View view;
    // findRequiredViewAsType fails at bind time if the id is missing from source or the view has
    // another type. The quoted text names the field in that error.
    target.mEditOwnerName = Utils.findRequiredViewAsType(source, R.id.edit_owner_name, "field 'mEditOwnerName'", EditText.class);
    target.linearIdcard = Utils.findRequiredViewAsType(source, R.id.linear_idcard, "field 'linearIdcard'", LinearLayout.class);
    target.mEditOwnerIdCard = Utils.findRequiredViewAsType(source, R.id.edit_owner_id_card, "field 'mEditOwnerIdCard'", EditText.class);
    target.linearZmxy = Utils.findRequiredViewAsType(source, R.id.linear_zmxy, "field 'linearZmxy'", LinearLayout.class);
    target.tvZmxy = Utils.findRequiredViewAsType(source, R.id.tv_zmxy, "field 'tvZmxy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onViewClicked'");
    target.tvBank = Utils.castView(view, R.id.tv_bank, "field 'tvBank'", TextView.class);
    view2131300345 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap calls
    // onViewClicked once. All four listeners pass the clicked view, so the fragment tells them
    // apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editOwnerBankNum = Utils.findRequiredViewAsType(source, R.id.edit_owner_bank_num, "field 'editOwnerBankNum'", EditText.class);
    target.viewCode = Utils.findRequiredViewAsType(source, R.id.viewCode, "field 'viewCode'", CodeView.class);
    target.linearBank = Utils.findRequiredViewAsType(source, R.id.linear_bank, "field 'linearBank'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinearErrPhone = Utils.findRequiredViewAsType(source, R.id.linear_err_phone, "field 'mLinearErrPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_use_zhifubao, "field 'mTvUseZhifubao' and method 'onViewClicked'");
    target.mTvUseZhifubao = Utils.castView(view, R.id.tv_use_zhifubao, "field 'mTvUseZhifubao'", TextView.class);
    view2131302190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvErrPhoneMsg = Utils.findRequiredViewAsType(source, R.id.tv_err_phone_msg, "field 'mTvErrPhoneMsg'", TextView.class);
    target.mTvBankErr = Utils.findRequiredViewAsType(source, R.id.tv_bank_err, "field 'mTvBankErr'", TextView.class);
    target.mEditZhifubaoAccount = Utils.findRequiredViewAsType(source, R.id.edit_zhifubao_account, "field 'mEditZhifubaoAccount'", EditText.class);
    target.mLayoutZhifubaoAccount = Utils.findRequiredViewAsType(source, R.id.layout_zhifubao_account, "field 'mLayoutZhifubaoAccount'", LinearLayout.class);
    // iv_close has no field on the fragment, only a listener, so it is fetched with
    // findRequiredView without a type check and kept only in view2131298023.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131298023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fragment's fields still be cleared after this.target is set to null.
    OwnerAuthFragment target = this.target;
    // A second unbind on the same object fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so after unbind any fragment code that reads these fields
    // gets null.
    target.mEditOwnerName = null;
    target.linearIdcard = null;
    target.mEditOwnerIdCard = null;
    target.linearZmxy = null;
    target.tvZmxy = null;
    target.tvBank = null;
    target.editOwnerBankNum = null;
    target.viewCode = null;
    target.linearBank = null;
    target.btnNext = null;
    target.mLinearErrPhone = null;
    target.mTvUseZhifubao = null;
    target.mTvErrPhoneMsg = null;
    target.mTvBankErr = null;
    target.mEditZhifubaoAccount = null;
    target.mLayoutZhifubaoAccount = null;

    // Removing each listener cuts the link from the view back to the fragment, so later clicks no
    // longer reach onViewClicked.
    view2131300345.setOnClickListener(null);
    view2131300345 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131302190.setOnClickListener(null);
    view2131302190 = null;
    view2131298023.setOnClickListener(null);
    view2131298023 = null;
  }
}
