// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.fafun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.ExtensionTabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the list activity's tab layout and view pager from its layout and clears both on unbind.
 */
public class HouseFafunListActivity_ViewBinding implements Unbinder {
  private HouseFafunListActivity target;

  @UiThread
  public HouseFafunListActivity_ViewBinding(HouseFafunListActivity target) {
    // With no root given, views are looked up in the window's decor view, which holds the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseFafunListActivity_ViewBinding(HouseFafunListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // message names the field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", ExtensionTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseFafunListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from reaching its views after unbind.
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
