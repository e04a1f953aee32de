/*
 * Connects an AssessConfigurationFragment to its inflated view. The constructor looks up ten views
 * by id into the fragment's fields and wires three clickable views to clickScope, clickRole and
 * btnOk. unbind reverses all of it by nulling the fields and detaching the listeners, and it may
 * run only once per binding.
 */
package com.ellazo.ylt.ui.module.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class AssessConfigurationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
   */
  private AssessConfigurationFragment target;

  /**
   * Holds the scope row (R.id.rela_assess_scope) only so unbind can remove its click listener; the
   * next two fields do the same for the role row and the next button.
   */
  private View view2131299385;

  private View view2131299384;

  private View view2131296595;

  @UiThread
  public AssessConfigurationFragment_ViewBinding(final AssessConfigurationFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the requested type, so a layout
    // that drops one of these ids fails here rather than leaving a null field for btnOk to hit.
    target.mTvAssessScope = Utils.findRequiredViewAsType(source, R.id.tv_assess_scope, "field 'mTvAssessScope'", TextView.class);
    target.mTvAssessRole = Utils.findRequiredViewAsType(source, R.id.tv_assess_role, "field 'mTvAssessRole'", TextView.class);
    target.mEditeHouseFollow = Utils.findRequiredViewAsType(source, R.id.edite_house_follow, "field 'mEditeHouseFollow'", EditText.class);
    target.mEditeCustomereFollow = Utils.findRequiredViewAsType(source, R.id.edite_customere_follow, "field 'mEditeCustomereFollow'", EditText.class);
    target.mEditePicture = Utils.findRequiredViewAsType(source, R.id.edite_picture, "field 'mEditePicture'", EditText.class);
    target.mEditeVrPicture = Utils.findRequiredViewAsType(source, R.id.edite_vr_picture, "field 'mEditeVrPicture'", EditText.class);
    target.mEditeVideo = Utils.findRequiredViewAsType(source, R.id.edite_video, "field 'mEditeVideo'", EditText.class);
    target.mEditePhone = Utils.findRequiredViewAsType(source, R.id.edite_phone, "field 'mEditePhone'", EditText.class);
    target.mEditeFafa = Utils.findRequiredViewAsType(source, R.id.edite_fafa, "field 'mEditeFafa'", EditText.class);
    target.mEditeWechat = Utils.findRequiredViewAsType(source, R.id.edite_wechat, "field 'mEditeWechat'", EditText.class);
    view2131299385 = Utils.findRequiredView(source, R.id.rela_assess_scope, "method 'clickScope'");
    // DebouncingOnClickListener drops further clicks until its reset has run on the main thread,
    // so a quick double tap reaches the fragment only once.
    view2131299385.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickScope();
      }
    });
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
    AssessConfigurationFragment target = this.target;
    // A second unbind throws instead of doing nothing; target is cleared right after so that this
    // check holds on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAssessScope = null;
    target.mTvAssessRole = null;
    target.mEditeHouseFollow = null;
    target.mEditeCustomereFollow = null;
    target.mEditePicture = null;
    target.mEditeVrPicture = null;
    target.mEditeVideo = null;
    target.mEditePhone = null;
    target.mEditeFafa = null;
    target.mEditeWechat = null;

    // The anonymous listeners capture the fragment, so removing them keeps the views from holding
    // it after unbind.
    view2131299385.setOnClickListener(null);
    view2131299385 = null;
    view2131299384.setOnClickListener(null);
    view2131299384 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
  }
}
