/*
 * Wires a CompactListMoreDialog to the views of its layout. Each required view is found by id and
 * stored in the matching dialog field. Every filter row container, plus the reset and confirm
 * buttons, gets a debounced click listener that forwards to the dialog's clickItem or onClick.
 * Views that receive listeners are also kept in this binding's own fields so that unbind can
 * detach them. unbind is meant to run once: it clears the dialog's fields and the listeners, and a
 * second call throws.
 */
package com.ellazo.ylt.ui.module.workbench.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class CompactListMoreDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Null means the bindings have already been
   * cleared.
   */
  private CompactListMoreDialog target;

  /**
   * This field and the ones below hold only the views that had click listeners attached, so unbind
   * can remove those listeners later.
   */
  private View relaCompactTypeView;
  private View relaLendingBankView;
  private View relaScopeView;
  private View relaEmployeeView;
  private View relaUseView;
  private View relaCompactPersionView;
  private View relaTaskStatusView;
  private View relaFinanceStatusView;
  private View linaerFlowStatusView;
  private View relaAccountsStatusView;
  private View relaPayTypeView;
  private View tvResetView;
  private View tvConfirmView;
  /**
   * Unlike the other views held here, rela_ime has no matching field on the dialog; it is looked
   * up only to receive a click listener.
   */
  private View relaImeView;

  /**
   * Uses the dialog window's decor view as the lookup root, so every required id must already be
   * in the dialog's content when this runs.
   */
  @UiThread
  public CompactListMoreDialog_ViewBinding(CompactListMoreDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompactListMoreDialog_ViewBinding(final CompactListMoreDialog target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view, between finding it and storing it in
    // a listener field.
    View view;
    target.mTvLableCompactType = Utils.findRequiredViewAsType(source, R.id.tv_lable_compact_type, "field 'mTvLableCompactType'", TextView.class);
    // The description names both the field and the method. Butter Knife uses it in the error
    // thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rela_compact_type, "field 'mRelaCompactType' and method 'clickItem'");
    // castView checks that the found view really is a RelativeLayout before assigning it to the
    // typed dialog field.
    target.mRelaCompactType = Utils.castView(view, R.id.rela_compact_type, "field 'mRelaCompactType'", RelativeLayout.class);
    relaCompactTypeView = view;
    // Butter Knife's debouncing listener drops repeated taps in quick succession. All filter rows
    // forward to the same clickItem, so that method must tell rows apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItem(v);
      }
    });
    // Recycler lists and plain labels are bound as fields only, with no listeners.
    target.mRecyclerCompactType = Utils.findRequiredViewAsType(source, R.id.recycler_compact_type, "field 'mRecyclerCompactType'", RecyclerView.class);
    target.mTvLableLendingBank = Utils.findRequiredViewAsType(source, R.id.tv_lable_lending_bank, "field 'mTvLableLendingBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_lending_bank, "field 'mRelaLendingBank' and method 'clickItem'");
    target.mRelaLendingBank = Utils.castView(view, R.id.rela_lending_bank, "field 'mRelaLendingBank'", RelativeLayout.class);
    relaLendingBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItem(v);
      }
    });
    target.mRecyclerLendingBank = Utils.findRequiredViewAsType(source, R.id.recycler_lending_bank, "field 'mRecyclerLendingBank'", RecyclerView.class);
    target.mLinearLendingBank = Utils.findRequiredViewAsType(source, R.id.linear_lending_bank, "field 'mLinearLendingBank'", LinearLayout.class);
    target.mTextView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'mTextView3'", TextView.class);
    target.mTvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'mTvScope'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_scope, "field 'mRelaScope' and method 'clickItem'");
    target.mRelaScope = Utils.castView(view, R.id.rela_scope, "field 'mRelaScope'", RelativeLayout.class);
    relaScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItem(v);
      }
    });
    target.mTvEmployeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_employee_title, "field 'mTvEmployeeTitle'", TextView.class);
    target.mTvEmployee = Utils.findRequiredViewAsType(source, R.id.tv_employee, "field 'mTvEmployee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_employee, "field 'mRelaEmployee' and method 'clickItem'");
    target.mRelaEmployee = Utils.castView(view, R.id.rela_employee, "field 'mRelaEmployee'", RelativeLayout.class);
    relaEmployeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItem(v);
      }
    });
    target.mTvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'mTvUse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_use, "field 'mRelaUse' and method 'clickItem'");
    target.mRelaUse = Utils.castView(view, R.id.rela_use, "field 'mRelaUse'", RelativeLayout.class);
    relaUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItem(v);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRecyclerTime = Utils.findRequiredViewAsType(source, R.id.recycler_time, "field 'mRecyclerTime'", RecyclerView.class);
    target.mTvCompactPersion = Utils.findRequiredViewAsType(source, R.id.tv_compact_persion, "field 'mTvCompactPersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_compact_persion, "field 'mRelaCompactPersion' and method 'clickItem'");
    target.mRelaCompactPersion = Utils.castView(view, R.id.rela_compact_persion, "field 'mRelaCompactPersion'", RelativeLayout.class);
    relaCompactPersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItem(v);
      }
    });
    target.mTvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_task_status, "field 'mTvTaskStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_task_status, "field 'mRelaTaskStatus' and method 'clickItem'");
    target.mRelaTaskStatus = Utils.castView(view, R.id.rela_task_status, "field 'mRelaTaskStatus'", RelativeLayout.class);
    relaTaskStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItem(v);
      }
    });
    target.mRecyclerTaskStatus = Utils.findRequiredViewAsType(source, R.id.recycler_task_status, "field 'mRecyclerTaskStatus'", RecyclerView.class);
    target.mTvFinanceStatus = Utils.findRequiredViewAsType(source, R.id.tv_finance_status, "field 'mTvFinanceStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_finance_status, "field 'mRelaFinanceStatus' and method 'clickItem'");
    target.mRelaFinanceStatus = Utils.castView(view, R.id.rela_finance_status, "field 'mRelaFinanceStatus'", RelativeLayout.class);
    relaFinanceStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItem(v);
      }
    });
    target.mRecyclerFinanceStatus = Utils.findRequiredViewAsType(source, R.id.recycler_finance_status, "field 'mRecyclerFinanceStatus'", RecyclerView.class);
    target.mTvFlowStatus = Utils.findRequiredViewAsType(source, R.id.tv_flow_status, "field 'mTvFlowStatus'", TextView.class);
    // The flow status row is bound as a field only. Clicks for that section are wired on the
    // linaer_flow_status container below.
    target.mRelaFlowStatus = Utils.findRequiredViewAsType(source, R.id.rela_flow_status, "field 'mRelaFlowStatus'", RelativeLayout.class);
    target.mRecyclerFlowStatus = Utils.findRequiredViewAsType(source, R.id.recycler_flow_status, "field 'mRecyclerFlowStatus'", RecyclerView.class);
    // This clickable container is cast to LinearLayout, not RelativeLayout like the other
    // clickable rows.
    view = Utils.findRequiredView(source, R.id.linaer_flow_status, "field 'mLinaerFlowStatus' and method 'clickItem'");
    target.mLinaerFlowStatus = Utils.castView(view, R.id.linaer_flow_status, "field 'mLinaerFlowStatus'", LinearLayout.class);
    linaerFlowStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItem(v);
      }
    });
    target.mTvLableAccountsStatus = Utils.findRequiredViewAsType(source, R.id.tv_lable_accounts_status, "field 'mTvLableAccountsStatus'", TextView.class);
    target.mTvAccountsStatus = Utils.findRequiredViewAsType(source, R.id.tv_accounts_status, "field 'mTvAccountsStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_accounts_status, "field 'mRelaAccountsStatus' and method 'clickItem'");
    target.mRelaAccountsStatus = Utils.castView(view, R.id.rela_accounts_status, "field 'mRelaAccountsStatus'", RelativeLayout.class);
    relaAccountsStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItem(v);
      }
    });
    target.mRecyclerAccountsStatus = Utils.findRequiredViewAsType(source, R.id.recycler_accounts_status, "field 'mRecyclerAccountsStatus'", RecyclerView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_pay_type, "field 'mRelaPayType' and method 'clickItem'");
    target.mRelaPayType = Utils.castView(view, R.id.rela_pay_type, "field 'mRelaPayType'", RelativeLayout.class);
    relaPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItem(v);
      }
    });
    target.mRecyclerPayType = Utils.findRequiredViewAsType(source, R.id.recycler_pay_type, "field 'mRecyclerPayType'", RecyclerView.class);
    target.mRecyclerUse = Utils.findRequiredViewAsType(source, R.id.recycler_use, "field 'mRecyclerUse'", RecyclerView.class);
    target.mLinearPayType = Utils.findRequiredViewAsType(source, R.id.linear_pay_type, "field 'mLinearPayType'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    // Reset and confirm both forward to onClick, separately from the row handler, so onClick must
    // distinguish them by id.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onClick'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description mentions only the method, since the dialog has no field for this view.
    view = Utils.findRequiredView(source, R.id.rela_ime, "method 'clickItem'");
    relaImeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItem(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactListMoreDialog target = this.target;
    // A second unbind fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call is rejected even if the dialog fields were
    // already nulled.
    this.target = null;

    // After this block the dialog's view fields are all null. Dialog code that still touches them
    // after unbind would throw NullPointerException.
    target.mTvLableCompactType = null;
    target.mRelaCompactType = null;
    target.mRecyclerCompactType = null;
    target.mTvLableLendingBank = null;
    target.mRelaLendingBank = null;
    target.mRecyclerLendingBank = null;
    target.mLinearLendingBank = null;
    target.mTextView3 = null;
    target.mTvScope = null;
    target.mRelaScope = null;
    target.mTvEmployeeTitle = null;
    target.mTvEmployee = null;
    target.mRelaEmployee = null;
    target.mTvUse = null;
    target.mRelaUse = null;
    target.mTvTime = null;
    target.mRecyclerTime = null;
    target.mTvCompactPersion = null;
    target.mRelaCompactPersion = null;
    target.mTvTaskStatus = null;
    target.mRelaTaskStatus = null;
    target.mRecyclerTaskStatus = null;
    target.mTvFinanceStatus = null;
    target.mRelaFinanceStatus = null;
    target.mRecyclerFinanceStatus = null;
    target.mTvFlowStatus = null;
    target.mRelaFlowStatus = null;
    target.mRecyclerFlowStatus = null;
    target.mLinaerFlowStatus = null;
    target.mTvLableAccountsStatus = null;
    target.mTvAccountsStatus = null;
    target.mRelaAccountsStatus = null;
    target.mRecyclerAccountsStatus = null;
    target.mTvPayType = null;
    target.mRelaPayType = null;
    target.mRecyclerPayType = null;
    target.mRecyclerUse = null;
    target.mLinearPayType = null;
    target.mScrollView = null;
    target.mTvReset = null;
    target.mTvConfirm = null;

    // Each listener captures the dialog. Removing the listeners drops that reference from views
    // that may outlive the binding.
    relaCompactTypeView.setOnClickListener(null);
    relaCompactTypeView = null;
    relaLendingBankView.setOnClickListener(null);
    relaLendingBankView = null;
    relaScopeView.setOnClickListener(null);
    relaScopeView = null;
    relaEmployeeView.setOnClickListener(null);
    relaEmployeeView = null;
    relaUseView.setOnClickListener(null);
    relaUseView = null;
    relaCompactPersionView.setOnClickListener(null);
    relaCompactPersionView = null;
    relaTaskStatusView.setOnClickListener(null);
    relaTaskStatusView = null;
    relaFinanceStatusView.setOnClickListener(null);
    relaFinanceStatusView = null;
    linaerFlowStatusView.setOnClickListener(null);
    linaerFlowStatusView = null;
    relaAccountsStatusView.setOnClickListener(null);
    relaAccountsStatusView = null;
    relaPayTypeView.setOnClickListener(null);
    relaPayTypeView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    relaImeView.setOnClickListener(null);
    relaImeView = null;
  }
}
