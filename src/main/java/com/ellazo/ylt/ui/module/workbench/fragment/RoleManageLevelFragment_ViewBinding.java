/*
 * ButterKnife binding for RoleManageLevelFragment: the constructor finds six views and stores them
 * in the fragment's fields, wires clicks on the level-setting and count labels, and attaches a
 * text watcher to the search field that reports only finished edits to serch. unbind clears those
 * fields and removes exactly the listeners it added, so it may run only once per binding.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.ellazo.ylt.R;

public class RoleManageLevelFragment_ViewBinding implements Unbinder {
  private RoleManageLevelFragment target;

  /**
   * Views that got listeners are kept so unbind can detach them; the search field's watcher is
   * kept too, because removeTextChangedListener needs that same instance.
   */
  private View view2131301906;

  private View view2131300636;

  private View view2131297170;

  private TextWatcher view2131297170TextWatcher;

  @UiThread
  public RoleManageLevelFragment_ViewBinding(final RoleManageLevelFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the message.
    target.mTvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'mTvRoleName'", TextView.class);
    target.mTvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'mTvLevelName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_level, "field 'mTvSettingLevel' and method 'onSettingLevelClick'");
    target.mTvSettingLevel = Utils.castView(view, R.id.tv_setting_level, "field 'mTvSettingLevel'", TextView.class);
    view2131301906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingLevelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'mTvCount' and method 'onViewClicked'");
    target.mTvCount = Utils.castView(view, R.id.tv_count, "field 'mTvCount'", TextView.class);
    view2131300636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    // The search field is not stored in the fragment; it is looked up only to receive the watcher.
    view = Utils.findRequiredView(source, R.id.edit_search, "method 'serch'");
    view2131297170 = view;
    view2131297170TextWatcher = new TextWatcher() {
      // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback declared on
      // serch; the other two methods do nothing.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      
      @Override
      public void afterTextChanged(Editable p0) {
        target.serch(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297170TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleManageLevelFragment target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRoleName = null;
    target.mTvLevelName = null;
    target.mTvSettingLevel = null;
    target.mTvCount = null;
    target.mRecycleView = null;
    target.mStatusView = null;

    // Listeners are detached so the views no longer call into the fragment after unbinding.
    view2131301906.setOnClickListener(null);
    view2131301906 = null;
    view2131300636.setOnClickListener(null);
    view2131300636 = null;
    ((TextView) view2131297170).removeTextChangedListener(view2131297170TextWatcher);
    view2131297170TextWatcher = null;
    view2131297170 = null;
  }
}
