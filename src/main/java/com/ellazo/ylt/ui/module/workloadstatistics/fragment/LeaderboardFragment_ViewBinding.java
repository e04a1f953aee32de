/*
 * Connects LeaderboardFragment's header views, tab layout and pager to its fields. Clicks on both
 * time views and on the staff view go to onViewClicked, which gets the clicked view so it can
 * branch on its id. unbind clears the five fields, detaches the three stored listeners, and may
 * run only once for each binding.
 */
package com.ellazo.ylt.ui.module.workloadstatistics.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.ExtensionTabLayout;

public class LeaderboardFragment_ViewBinding implements Unbinder {
  private LeaderboardFragment target;

  private View view2131302104;

  private View view2131301989;

  private View view2131302105;

  @UiThread
  public LeaderboardFragment_ViewBinding(final LeaderboardFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, cast into its field, kept in a View field for unbind,
    // and given a debouncing listener that suppresses rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view2131302104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_staff, "field 'mTvStaff' and method 'onViewClicked'");
    target.mTvStaff = Utils.castView(view, R.id.tv_staff, "field 'mTvStaff'", TextView.class);
    view2131301989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", ExtensionTabLayout.class);
    target.mPagerFragmentContainer = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'mPagerFragmentContainer'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'mTvTime2' and method 'onViewClicked'");
    target.mTvTime2 = Utils.castView(view, R.id.tv_time2, "field 'mTvTime2'", TextView.class);
    view2131302105 = view;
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
    LeaderboardFragment target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvStaff = null;
    target.mTabLayout = null;
    target.mPagerFragmentContainer = null;
    target.mTvTime2 = null;

    // Listeners are removed through the stored View references, because the target fields were
    // just cleared and mTvTime may by then point at the second time view.
    view2131302104.setOnClickListener(null);
    view2131302104 = null;
    view2131301989.setOnClickListener(null);
    view2131301989 = null;
    view2131302105.setOnClickListener(null);
    view2131302105 = null;
  }
}
