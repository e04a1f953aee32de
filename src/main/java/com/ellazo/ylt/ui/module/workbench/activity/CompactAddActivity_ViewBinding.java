// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CompactAddActivity_ViewBinding implements Unbinder {
  private CompactAddActivity target;

  private View view2131296719;

  @UiThread
  public CompactAddActivity_ViewBinding(CompactAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompactAddActivity_ViewBinding(final CompactAddActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;

    view2131296719.setOnClickListener(null);
    view2131296719 = null;
  }
}
