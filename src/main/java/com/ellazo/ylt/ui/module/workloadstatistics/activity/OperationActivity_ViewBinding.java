// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.workloadstatistics.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the activity's tab layout and pager by id and stores them in its fields; unbind sets both
 * back to null.
 */
public class OperationActivity_ViewBinding implements Unbinder {
  private OperationActivity target;

  @UiThread
  public OperationActivity_ViewBinding(OperationActivity target) {
    // Without a root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationActivity_ViewBinding(OperationActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type, naming the field in the message.
    target.mTabOperation = Utils.findRequiredViewAsType(source, R.id.tab_operation, "field 'mTabOperation'", TabLayout.class);
    target.mViewpagerOperation = Utils.findRequiredViewAsType(source, R.id.viewpager_operation, "field 'mViewpagerOperation'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabOperation = null;
    target.mViewpagerOperation = null;
  }
}
