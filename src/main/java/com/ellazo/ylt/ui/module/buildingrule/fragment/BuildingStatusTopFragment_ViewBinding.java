/*
 * Binds the views of a BuildingStatusTopFragment layout onto the fragment's fields through
 * Butterknife, and wires five clickable views to the fragment's onViewClicked. The constructor
 * looks up each required view in source and assigns it to the target. It keeps every click view in
 * its own field so that unbind can later detach the listeners. unbind clears the fields and
 * listeners and may run only once per binding.
 */
package com.ellazo.ylt.ui.module.buildingrule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class BuildingStatusTopFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a null here marks the bindings as already cleared.
   */
  private BuildingStatusTopFragment target;

  /**
   * Each of these five fields holds one clicked view only so that unbind can remove its listener;
   * they are not read anywhere else.
   */
  private View view2131822684;

  private View view2131822685;

  private View view2131822688;

  private View view2131822686;

  private View view2131822687;

  @UiThread
  public BuildingStatusTopFragment_ViewBinding(final BuildingStatusTopFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is absent from source or the view is not a TextView, so the
    // layout must contain every bound id.
    target.mTvBuildRidgepole = Utils.findRequiredViewAsType(source, R.id.tv_build_ridgepole, "field 'mTvBuildRidgepole'", TextView.class);
    // tv_person is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'mTvPerson' and method 'onViewClicked'");
    target.mTvPerson = Utils.castView(view, R.id.tv_person, "field 'mTvPerson'", TextView.class);
    view2131822684 = view;
    // Butterknife's debouncing listener ignores rapid repeat clicks before it forwards a click to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler with the clicked view, so onViewClicked must
        // tell the sources apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.mTvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'mTvSale'", TextView.class);
    target.mTvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'mTvRent'", TextView.class);
    target.mTvRentSale = Utils.findRequiredViewAsType(source, R.id.tv_rent_sale, "field 'mTvRentSale'", TextView.class);
    target.mIvSaleLine = Utils.findRequiredViewAsType(source, R.id.iv_sale_line, "field 'mIvSaleLine'", ImageView.class);
    target.mIvRentLine = Utils.findRequiredViewAsType(source, R.id.iv_rent_line, "field 'mIvRentLine'", ImageView.class);
    target.mIvRentSaleLine = Utils.findRequiredViewAsType(source, R.id.iv_rent_sale_line, "field 'mIvRentSaleLine'", ImageView.class);
    // iv_change_ridgepole and the three rl_ views below are click targets only, with no matching
    // field on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_change_ridgepole, "method 'onViewClicked'");
    view2131822685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sale, "method 'onViewClicked'");
    view2131822688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rent, "method 'onViewClicked'");
    view2131822686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rent_sale, "method 'onViewClicked'");
    view2131822687 = view;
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
    BuildingStatusTopFragment target = this.target;
    // A second unbind call fails here instead of calling setOnClickListener on views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind attempt hits the check above.
    this.target = null;

    target.mTvBuildRidgepole = null;
    target.mTvPerson = null;
    target.mTvSale = null;
    target.mTvRent = null;
    target.mTvRentSale = null;
    target.mIvSaleLine = null;
    target.mIvRentLine = null;
    target.mIvRentSaleLine = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds
    // target.
    view2131822684.setOnClickListener(null);
    view2131822684 = null;
    view2131822685.setOnClickListener(null);
    view2131822685 = null;
    view2131822688.setOnClickListener(null);
    view2131822688 = null;
    view2131822686.setOnClickListener(null);
    view2131822686 = null;
    view2131822687.setOnClickListener(null);
    view2131822687 = null;
  }
}
