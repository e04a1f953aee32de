// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CompactDetailActivity_ViewBinding implements Unbinder {
  private CompactDetailActivity target;

  @UiThread
  public CompactDetailActivity_ViewBinding(CompactDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompactDetailActivity_ViewBinding(CompactDetailActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
  }
}
