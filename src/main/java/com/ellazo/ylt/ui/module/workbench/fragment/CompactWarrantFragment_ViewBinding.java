/*
 * Binds the views of CompactWarrantFragment's layout to the fragment's fields and wires seven
 * clickable views to the fragment's single click(View) handler. The constructor runs once per
 * inflated view tree: it looks up each id in the source view, casts it to the field's type and
 * stores it on the target. Clickable views are also kept in this class's own fields. unbind() must
 * be called at most once, after which the fragment's view fields are null and those views no
 * longer hold listeners.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class CompactWarrantFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() nulls it first, so a non-null value means the bindings are
   * still live and a second unbind() throws.
   */
  private CompactWarrantFragment target;

  /**
   * These seven fields hold only the views that got a click listener, so unbind() can detach each
   * listener without another lookup; views bound only to fields are not kept here.
   */
  private View view2131302259;

  private View view2131302260;

  private View view2131302261;

  private View view2131300466;

  private View view2131302186;

  private View view2131297617;

  private View view2131300261;

  @UiThread
  public CompactWarrantFragment_ViewBinding(final CompactWarrantFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted text names the field in that error, so the layout must contain
    // every id bound below.
    target.mRcyFlowType = Utils.findRequiredViewAsType(source, R.id.rcy_flow_type, "field 'mRcyFlowType'", RecyclerView.class);
    target.mTvWarnTips = Utils.findRequiredViewAsType(source, R.id.tv_warn_tips, "field 'mTvWarnTips'", TextView.class);
    target.mIgvPhoto = Utils.findRequiredViewAsType(source, R.id.igv_photo, "field 'mIgvPhoto'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCurrentStep = Utils.findRequiredViewAsType(source, R.id.tv_current_step, "field 'mTvCurrentStep'", TextView.class);
    target.mTvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'mTvDept'", TextView.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    // Clickable views are looked up and cast in two steps because the same view is needed both for
    // the field and for attaching the listener below.
    view = Utils.findRequiredView(source, R.id.tv_warrant_change, "field 'mTvWarrantChange' and method 'click'");
    target.mTvWarrantChange = Utils.castView(view, R.id.tv_warrant_change, "field 'mTvWarrantChange'", TextView.class);
    view2131302259 = view;
    // A debouncing listener ignores a further tap arriving before its reset runs on the main
    // thread, so a quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same click(View), which receives the tapped view
        // and has to tell the buttons apart by it, for example by its id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warrant_complete, "field 'mTvWarrantComplete' and method 'click'");
    target.mTvWarrantComplete = Utils.castView(view, R.id.tv_warrant_complete, "field 'mTvWarrantComplete'", TextView.class);
    view2131302260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warrant_return, "field 'mTvWarrantReturn' and method 'click'");
    target.mTvWarrantReturn = Utils.castView(view, R.id.tv_warrant_return, "field 'mTvWarrantReturn'", TextView.class);
    view2131302261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    target.mTvFlowType = Utils.findRequiredViewAsType(source, R.id.tv_flow_type, "field 'mTvFlowType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_process, "field 'mTvCancelProcess' and method 'click'");
    target.mTvCancelProcess = Utils.castView(view, R.id.tv_cancel_process, "field 'mTvCancelProcess'", TextView.class);
    view2131300466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_process, "field 'mTvUpdateProcess' and method 'click'");
    target.mTvUpdateProcess = Utils.castView(view, R.id.tv_update_process, "field 'mTvUpdateProcess'", TextView.class);
    view2131302186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mLlBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'mLlBottomButton'", LinearLayout.class);
    target.mRlProcessType = Utils.findRequiredViewAsType(source, R.id.rl_process_type, "field 'mRlProcessType'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.igv_edit_warrant, "field 'mIgvEditWarrant' and method 'click'");
    target.mIgvEditWarrant = Utils.castView(view, R.id.igv_edit_warrant, "field 'mIgvEditWarrant'", ImageView.class);
    view2131297617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTvRpevstepName = Utils.findRequiredViewAsType(source, R.id.tv_rpevstep_Name, "field 'mTvRpevstepName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_step, "field 'mTvAddStep' and method 'click'");
    target.mTvAddStep = Utils.castView(view, R.id.tv_add_step, "field 'mTvAddStep'", TextView.class);
    view2131300261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mRclStep = Utils.findRequiredViewAsType(source, R.id.rcl_step, "field 'mRclStep'", RecyclerView.class);
    target.mRlStep = Utils.findRequiredViewAsType(source, R.id.rl_step, "field 'mRlStep'", RelativeLayout.class);
    target.mTvTransferData = Utils.findRequiredViewAsType(source, R.id.tv_transfer_data, "field 'mTvTransferData'", TextView.class);
    target.mTvEvidenceData = Utils.findRequiredViewAsType(source, R.id.tv_evidence_data, "field 'mTvEvidenceData'", TextView.class);
    target.mLlOperationButton = Utils.findRequiredViewAsType(source, R.id.ll_operation_button, "field 'mLlOperationButton'", LinearLayout.class);
    target.mIgvCompleteWarrant = Utils.findRequiredViewAsType(source, R.id.igv_complete_warrant, "field 'mIgvCompleteWarrant'", ImageView.class);
    // Bound without a cast, so only the id's presence is checked and the field receives a plain
    // View.
    target.mLlLineStep = Utils.findRequiredView(source, R.id.ll_line_step, "field 'mLlLineStep'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactWarrantFragment target = this.target;
    // Guards against a second unbind(), which would otherwise dereference the already-nulled
    // listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view tree; fragment code that
    // runs after unbind() sees null here.
    target.mRcyFlowType = null;
    target.mTvWarnTips = null;
    target.mIgvPhoto = null;
    target.mTvName = null;
    target.mTvCurrentStep = null;
    target.mTvDept = null;
    target.mLlTime = null;
    target.mTvPayType = null;
    target.mTvWarrantChange = null;
    target.mTvWarrantComplete = null;
    target.mTvWarrantReturn = null;
    target.mRlHead = null;
    target.mTvFlowType = null;
    target.mTvCancelProcess = null;
    target.mTvUpdateProcess = null;
    target.mLlBottomButton = null;
    target.mRlProcessType = null;
    target.mIgvEditWarrant = null;
    target.mTvRpevstepName = null;
    target.mTvAddStep = null;
    target.mRclStep = null;
    target.mRlStep = null;
    target.mTvTransferData = null;
    target.mTvEvidenceData = null;
    target.mLlOperationButton = null;
    target.mIgvCompleteWarrant = null;
    target.mLlLineStep = null;

    // Removing each listener breaks the view's link to the anonymous listener, which in turn holds
    // the fragment.
    view2131302259.setOnClickListener(null);
    view2131302259 = null;
    view2131302260.setOnClickListener(null);
    view2131302260 = null;
    view2131302261.setOnClickListener(null);
    view2131302261 = null;
    view2131300466.setOnClickListener(null);
    view2131300466 = null;
    view2131302186.setOnClickListener(null);
    view2131302186 = null;
    view2131297617.setOnClickListener(null);
    view2131297617 = null;
    view2131300261.setOnClickListener(null);
    view2131300261 = null;
  }
}
