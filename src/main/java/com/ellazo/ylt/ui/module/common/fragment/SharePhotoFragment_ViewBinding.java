/*
 * Binds SharePhotoFragment's pager view and wires page selection to its onPageChange, then undoes
 * both in unbind. The constructor fails if the layout has no view_pager or it is not a
 * CustomViewPager, and unbind may run only once.
 */
package com.ellazo.ylt.ui.module.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.utils.CustomViewPager;

public class SharePhotoFragment_ViewBinding implements Unbinder {
  private SharePhotoFragment target;

  private View viewPager;

  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;

  @UiThread
  public SharePhotoFragment_ViewBinding(final SharePhotoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager' and method 'onPageChange'");
    target.mViewPager = Utils.castView(view, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
    // The view is kept so unbind can remove the exact listener added below.
    viewPager = view;
    viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // Only selection is forwarded; scroll offsets and scroll state changes are ignored.
        target.onPageChange(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerOnPageChangeListener);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePhotoFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;

    ((ViewPager) viewPager).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    viewPagerOnPageChangeListener = null;
    viewPager = null;
  }
}
