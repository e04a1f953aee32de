/*
 * Binds an AssessConfigurationWeekFragment to its inflated view. The constructor fills eleven view
 * fields by id and attaches three click listeners calling clickScope, clickRole and btnOk; the
 * scope row is looked up once and serves both as a field and as a click source. unbind clears
 * every field, detaches the three listeners, and refuses to run twice on the same binding.
 */
package com.ellazo.ylt.ui.module.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class AssessConfigurationWeekFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private AssessConfigurationWeekFragment target;

  /**
   * Holds the scope row so unbind can detach its listener, and it is also the same object stored
   * in mRelaAssessScope; the next two fields keep the role row and the next button for the same
   * reason.
   */
  private View view2131299385;

  private View view2131299384;

  private View view2131296595;

  @UiThread
  public AssessConfigurationWeekFragment_ViewBinding(final AssessConfigurationWeekFragment target,
      View source) {
    this.target = target;

    target.mTvAssessScope = Utils.findRequiredViewAsType(source, R.id.tv_assess_scope, "field 'mTvAssessScope'", TextView.class);
    target.mTvAssessRole = Utils.findRequiredViewAsType(source, R.id.tv_assess_role, "field 'mTvAssessRole'", TextView.class);
    // One lookup serves both the mRelaAssessScope field and the clickScope listener, so the field
    // and the click source are the same view.
    view2131299385 = Utils.findRequiredView(source, R.id.rela_assess_scope, "field 'mRelaAssessScope' and method 'clickScope'");
    // castView throws if the found view is not a RelativeLayout, so changing that row's type in
    // the layout fails here at bind time.
    target.mRelaAssessScope = Utils.castView(view2131299385, R.id.rela_assess_scope, "field 'mRelaAssessScope'", RelativeLayout.class);
    // The debouncing listener ignores further clicks until its reset has run on the main thread,
    // so a fast double tap triggers clickScope only once.
    view2131299385.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickScope();
      }
    });
    // As with the other required lookups, a missing id or a wrong view type throws here instead of
    // leaving a null field for btnOk to read.
    target.mEditeHouseAdd = Utils.findRequiredViewAsType(source, R.id.edite_house_add, "field 'mEditeHouseAdd'", EditText.class);
    target.mEditeCustomereAdd = Utils.findRequiredViewAsType(source, R.id.edite_customere_add, "field 'mEditeCustomereAdd'", EditText.class);
    target.mEditeProspect = Utils.findRequiredViewAsType(source, R.id.edite_prospect, "field 'mEditeProspect'", EditText.class);
    target.mEditeTakeLook = Utils.findRequiredViewAsType(source, R.id.edite_take_look, "field 'mEditeTakeLook'", EditText.class);
    target.mEditeKey = Utils.findRequiredViewAsType(source, R.id.edite_key, "field 'mEditeKey'", EditText.class);
    target.mEditeEmptyLook = Utils.findRequiredViewAsType(source, R.id.edite_empty_look, "field 'mEditeEmptyLook'", EditText.class);
    target.mEditeEntrust = Utils.findRequiredViewAsType(source, R.id.edite_entrust, "field 'mEditeEntrust'", EditText.class);
    target.mEditeSign = Utils.findRequiredViewAsType(source, R.id.edite_sign, "field 'mEditeSign'", EditText.class);
    view2131299384 = Utils.findRequiredView(source, R.id.rela_assess_role, "method 'clickRole'");
    view2131299384.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRole();
      }
    });
    view2131296595 = Utils.findRequiredView(source, R.id.btn_next, "method 'btnOk'");
    view2131296595.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessConfigurationWeekFragment target = this.target;
    // Calling unbind a second time throws; this.target is nulled right after the check so the
    // guard works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAssessScope = null;
    target.mTvAssessRole = null;
    // Nulling this field does not detach the scope row's listener; that happens below through the
    // separately held view reference.
    target.mRelaAssessScope = null;
    target.mEditeHouseAdd = null;
    target.mEditeCustomereAdd = null;
    target.mEditeProspect = null;
    target.mEditeTakeLook = null;
    target.mEditeKey = null;
    target.mEditeEmptyLook = null;
    target.mEditeEntrust = null;
    target.mEditeSign = null;

    // The anonymous listeners capture the fragment, so clearing them stops the views from keeping
    // it alive after unbind.
    view2131299385.setOnClickListener(null);
    view2131299385 = null;
    view2131299384.setOnClickListener(null);
    view2131299384 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
  }
}
