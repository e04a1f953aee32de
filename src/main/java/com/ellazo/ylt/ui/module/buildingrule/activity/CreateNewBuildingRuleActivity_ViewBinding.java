/*
 * Binds CreateNewBuildingRuleActivity's view fields to views in its layout and routes clicks on
 * three of them to the activity's onViewClicked. The constructor looks up each view by resource
 * id, and Butter Knife's Utils throws if a required view is missing or has the wrong type. The
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after the activity's fields are cleared. unbind may run only once.
 */
package com.ellazo.ylt.ui.module.buildingrule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class CreateNewBuildingRuleActivity_ViewBinding implements Unbinder {
  private CreateNewBuildingRuleActivity target;

  /**
   * The clickable views are held here as well as on the activity, so unbind can still reach them
   * after it nulls the target's fields.
   */
  private View view2131299602;

  private View view2131299555;

  private View view2131301337;

  @UiThread
  public CreateNewBuildingRuleActivity_ViewBinding(CreateNewBuildingRuleActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateNewBuildingRuleActivity_ViewBinding(final CreateNewBuildingRuleActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvSysCount = Utils.findRequiredViewAsType(source, R.id.tv_sys_count, "field 'mTvSysCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_system_template, "field 'mRlSystemTemplate' and method 'onViewClicked'");
    target.mRlSystemTemplate = view;
    view2131299602 = view;
    // The debouncing listener ignores a click that arrives right after another one. All three
    // views call the same onViewClicked, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_create_template, "field 'mRlCreateTemplate' and method 'onViewClicked'");
    target.mRlCreateTemplate = view;
    view2131299555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCreateTip = Utils.findRequiredViewAsType(source, R.id.tv_create_tip, "field 'mTvCreateTip'", TextView.class);
    target.mTvSys = Utils.findRequiredViewAsType(source, R.id.tv_sys, "field 'mTvSys'", TextView.class);
    target.mTvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'mTvNew'", TextView.class);
    target.mTvLockTip = Utils.findRequiredViewAsType(source, R.id.tv_lock_tip, "field 'mTvLockTip'", TextView.class);
    // tv_lock is first fetched as a plain View so it can take a listener, then cast to TextView
    // for the field; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_lock, "field 'mTvLock' and method 'onViewClicked'");
    target.mTvLock = Utils.castView(view, R.id.tv_lock, "field 'mTvLock'", TextView.class);
    view2131301337 = view;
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
    CreateNewBuildingRuleActivity target = this.target;
    // A second call finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binder no longer refers to the
    // activity once unbind is done.
    this.target = null;

    target.mTvSysCount = null;
    target.mRlSystemTemplate = null;
    target.mRlCreateTemplate = null;
    target.mTvCreateTip = null;
    target.mTvSys = null;
    target.mTvNew = null;
    target.mTvLockTip = null;
    target.mTvLock = null;

    // Each listener is detached before the reference is dropped, so the views stop calling back
    // into the activity.
    view2131299602.setOnClickListener(null);
    view2131299602 = null;
    view2131299555.setOnClickListener(null);
    view2131299555 = null;
    view2131301337.setOnClickListener(null);
    view2131301337 = null;
  }
}
