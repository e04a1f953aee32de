/*
 * Butter Knife binding for PromotoWebActivity. The constructor finds each view under a source
 * root, stores it in the activity's field, and wires page selection to onPageChange and clicks on
 * seven views to onViewClicked. It also keeps its own references to the views that got listeners.
 * unbind uses them to detach every listener and clear the activity's fields. unbind may be called
 * only once per binding.
 */
package com.ellazo.ylt.ui.module.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.widget.ScrollWidget;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public class PromotoWebActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that the bindings are already cleared.
   */
  private PromotoWebActivity target;

  /**
   * The views with listeners are kept here only so unbind can remove those listeners later.
   */
  private View viewPager;

  /**
   * Held so the exact same listener instance can be passed to removeOnPageChangeListener in
   * unbind.
   */
  private ViewPager.OnPageChangeListener onPageChangeListener;

  private View tvReset;

  private View tvRestore;

  private View tvShare;

  private View imgBack;

  private View webviewContainer;

  private View ivScreenshot;

  private View tvGotoPlus;

  @UiThread
  public PromotoWebActivity_ViewBinding(PromotoWebActivity target) {
    // Uses the window's decor view as the search root, so every id must be in the activity's
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotoWebActivity_ViewBinding(final PromotoWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong class. The
    // quoted description ends up in that exception message.
    target.mRadioCheckList = Utils.findRequiredViewAsType(source, R.id.radio_check_list, "field 'mRadioCheckList'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager' and method 'onPageChange'");
    target.mViewPager = Utils.castView(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    viewPager = view;
    // Only onPageSelected is forwarded, passing the new page index. Scroll progress and scroll
    // state changes are ignored.
    onPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageChange(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(onPageChangeListener);
    target.mBottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'mBottomNavigation'", BottomNavigationViewEx.class);
    target.mScrollWidget = Utils.findRequiredViewAsType(source, R.id.scroll_widget, "field 'mScrollWidget'", ScrollWidget.class);
    target.mLinearNeedUpdate = Utils.findRequiredView(source, R.id.linear_need_update, "field 'mLinearNeedUpdate'");
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    tvReset = view;
    // DebouncingOnClickListener is shared Butter Knife logic that drops further clicks until the
    // main thread re-enables it. A fast double tap on any of these views therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_restore, "field 'mTvRestore' and method 'onViewClicked'");
    target.mTvRestore = Utils.castView(view, R.id.tv_restore, "field 'mTvRestore'", TextView.class);
    tvRestore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
    tvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlPlus = Utils.findRequiredView(source, R.id.ll_plus, "field 'mLlPlus'");
    // img_back, webview_container, iv_screenshot and tv_goto_plus only get click handling. No
    // activity field is set for them, so unbind only detaches their listeners.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.webview_container, "method 'onViewClicked'");
    webviewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screenshot, "method 'onViewClicked'");
    ivScreenshot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_plus, "method 'onViewClicked'");
    tvGotoPlus = view;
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
    PromotoWebActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases the view hierarchy. After this, any activity
    // code still reading those fields sees null.
    target.mRadioCheckList = null;
    target.mViewPager = null;
    target.mBottomNavigation = null;
    target.mScrollWidget = null;
    target.mLinearNeedUpdate = null;
    target.mTvReset = null;
    target.mIvBg = null;
    target.mTvRestore = null;
    target.mTvShare = null;
    target.mLlPlus = null;

    ((ViewPager) viewPager).removeOnPageChangeListener(onPageChangeListener);
    onPageChangeListener = null;
    viewPager = null;
    tvReset.setOnClickListener(null);
    tvReset = null;
    tvRestore.setOnClickListener(null);
    tvRestore = null;
    tvShare.setOnClickListener(null);
    tvShare = null;
    imgBack.setOnClickListener(null);
    imgBack = null;
    webviewContainer.setOnClickListener(null);
    webviewContainer = null;
    ivScreenshot.setOnClickListener(null);
    ivScreenshot = null;
    tvGotoPlus.setOnClickListener(null);
    tvGotoPlus = null;
  }
}
