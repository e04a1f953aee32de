/*
 * Attaches the views of a HouseKeyFragment layout to the fragment's fields and routes their clicks
 * back to the fragment, then undoes both in unbind. The constructor looks up each required view
 * under source, casts it to the field's type and stores it on target. Eight of the views also get
 * a debouncing click listener, and their references are kept here as well. The binding must be
 * built once per layout and unbound at most once, because a second unbind throws
 * IllegalStateException.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class HouseKeyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, which sets this to null to mark the binding as cleared.
   */
  private HouseKeyFragment target;

  /**
   * This field and the seven below it keep each view that got a click listener, so unbind can
   * still detach the listeners after it has nulled the fragment's fields.
   */
  private View view2131300538;

  private View view2131300259;

  private View view2131301678;

  private View view2131301698;

  private View view2131301690;

  private View view2131300342;

  private View view2131301413;

  private View view2131301701;

  @UiThread
  public HouseKeyFragment_ViewBinding(final HouseKeyFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view, so a single lookup serves both the typed field
    // and the listener registration.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit_house_key, "field 'mTvCommitHouseKey' and method 'onViewClicked'");
    target.mTvCommitHouseKey = Utils.castView(view, R.id.tv_commit_house_key, "field 'mTvCommitHouseKey'", TextView.class);
    view2131300538 = view;
    // The debouncing listener filters rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views here call the same handler, so onViewClicked must tell them apart by
        // the View it receives, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_remark, "field 'mTvAddRemark' and method 'onViewClicked'");
    target.mTvAddRemark = Utils.castView(view, R.id.tv_add_remark, "field 'mTvAddRemark'", TextView.class);
    view2131300259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remark_info, "field 'mTvRemarkInfo' and method 'onViewClicked'");
    target.mTvRemarkInfo = Utils.castView(view, R.id.tv_remark_info, "field 'mTvRemarkInfo'", TextView.class);
    view2131301678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored as a plain View with no cast, so any view type is accepted for this id.
    target.mLayoutHouseDetailNoHouseKey = Utils.findRequiredView(source, R.id.layout_house_detail_no_house_key, "field 'mLayoutHouseDetailNoHouseKey'");
    view = Utils.findRequiredView(source, R.id.tv_rent_house_key, "field 'mTvRentHouseKey' and method 'onViewClicked'");
    target.mTvRentHouseKey = Utils.castView(view, R.id.tv_rent_house_key, "field 'mTvRentHouseKey'", TextView.class);
    view2131301698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_house_key, "field 'mTvRemoveHouseKey' and method 'onViewClicked'");
    target.mTvRemoveHouseKey = Utils.castView(view, R.id.tv_remove_house_key, "field 'mTvRemoveHouseKey'", TextView.class);
    view2131301690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_house_key, "field 'mTvBackHouseKey' and method 'onViewClicked'");
    target.mTvBackHouseKey = Utils.castView(view, R.id.tv_back_house_key, "field 'mTvBackHouseKey'", TextView.class);
    view2131300342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need no listener are looked up and cast in one call.
    target.mTvHouseKey = Utils.findRequiredViewAsType(source, R.id.tv_house_key, "field 'mTvHouseKey'", TextView.class);
    target.mTvHouseKeyStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_key_status, "field 'mTvHouseKeyStatus'", TextView.class);
    // The name text is clickable too and goes to the same shared handler.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onViewClicked'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    view2131301413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'mTvDept'", TextView.class);
    target.mLinearDept = Utils.findRequiredViewAsType(source, R.id.linear_dept, "field 'mLinearDept'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rent_name, "field 'mTvRentName' and method 'onViewClicked'");
    target.mTvRentName = Utils.castView(view, R.id.tv_rent_name, "field 'mTvRentName'", TextView.class);
    view2131301701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinearRent = Utils.findRequiredViewAsType(source, R.id.linear_rent, "field 'mLinearRent'", LinearLayout.class);
    target.mTvMarkInfo = Utils.findRequiredViewAsType(source, R.id.tv_mark_info, "field 'mTvMarkInfo'", TextView.class);
    target.mLayoutHouseDetailHouseKey = Utils.findRequiredView(source, R.id.layout_house_detail_house_key, "field 'mLayoutHouseDetailHouseKey'");
    // These last four are kept as plain Views, so their layout types are not checked.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mLinearStatus = Utils.findRequiredView(source, R.id.linear_status, "field 'mLinearStatus'");
    target.mLinearCommit = Utils.findRequiredView(source, R.id.linear_commit, "field 'mLinearCommit'");
    target.mLinear3 = Utils.findRequiredView(source, R.id.linear3, "field 'mLinear3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then nulled before anything else, so a repeated call
    // reaches the null check and throws instead of clearing twice.
    HouseKeyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding views of a layout that is being
    // discarded.
    target.mTvCommitHouseKey = null;
    target.mTvAddRemark = null;
    target.mTvRemarkInfo = null;
    target.mLayoutHouseDetailNoHouseKey = null;
    target.mTvRentHouseKey = null;
    target.mTvRemoveHouseKey = null;
    target.mTvBackHouseKey = null;
    target.mTvHouseKey = null;
    target.mTvHouseKeyStatus = null;
    target.mTvName = null;
    target.mTvDept = null;
    target.mLinearDept = null;
    target.mTvRentName = null;
    target.mLinearRent = null;
    target.mTvMarkInfo = null;
    target.mLayoutHouseDetailHouseKey = null;
    target.mView = null;
    target.mLinearStatus = null;
    target.mLinearCommit = null;
    target.mLinear3 = null;

    // Listeners are detached through this object's own references, because the fragment's fields
    // were already nulled above.
    view2131300538.setOnClickListener(null);
    view2131300538 = null;
    view2131300259.setOnClickListener(null);
    view2131300259 = null;
    view2131301678.setOnClickListener(null);
    view2131301678 = null;
    view2131301698.setOnClickListener(null);
    view2131301698 = null;
    view2131301690.setOnClickListener(null);
    view2131301690 = null;
    view2131300342.setOnClickListener(null);
    view2131300342 = null;
    view2131301413.setOnClickListener(null);
    view2131301413 = null;
    view2131301701.setOnClickListener(null);
    view2131301701 = null;
  }
}
