/*
 * Binds the views of a PropertyCheckBuildFragment layout to the fragment's fields and routes their
 * clicks to the fragment's handlers. The constructor looks up each view by id in the source view,
 * casts it to its widget type and stores it on the target. It also attaches a debouncing click
 * listener to the four edit texts and to the confirm button. The private view fields keep those
 * five views so that unbind can detach their listeners. unbind then clears the target fields, and
 * it may run only once per binding, since a second call throws.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class PropertyCheckBuildFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PropertyCheckBuildFragment target;

  /**
   * Each of these five fields holds a view that has a click listener, so unbind can later set that
   * listener to null.
   */
  private View view2131297312;

  private View view2131297317;

  private View view2131297296;

  private View view2131297307;

  private View view2131296903;

  @UiThread
  public PropertyCheckBuildFragment_ViewBinding(final PropertyCheckBuildFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message Butter Knife raises when the id is
    // absent or the view is of the wrong type.
    view = Utils.findRequiredView(source, R.id.et_ridgepole, "field 'mEtRidgepole' and method 'onClicked'");
    target.mEtRidgepole = Utils.castView(view, R.id.et_ridgepole, "field 'mEtRidgepole'", EditText.class);
    view2131297312 = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a double tap
    // does not reach onClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four edit texts share onClicked and pass the tapped view, so the fragment has to
        // tell them apart by the view's id.
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_unit, "field 'mEtUnit' and method 'onClicked'");
    target.mEtUnit = Utils.castView(view, R.id.et_unit, "field 'mEtUnit'", EditText.class);
    view2131297317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_floor, "field 'mEtFloor' and method 'onClicked'");
    target.mEtFloor = Utils.castView(view, R.id.et_floor, "field 'mEtFloor'", EditText.class);
    view2131297296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_num, "field 'mEtNum' and method 'onClicked'");
    target.mEtNum = Utils.castView(view, R.id.et_num, "field 'mEtNum'", EditText.class);
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    // These views have no listener, so they need no private field here; unbind only nulls them on
    // the target.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTvRidgepole = Utils.findRequiredViewAsType(source, R.id.tv_ridgepole, "field 'mTvRidgepole'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'mTvFloor'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTVBorrowTip = Utils.findRequiredViewAsType(source, R.id.tv_borrow_tip, "field 'mTVBorrowTip'", TextView.class);
    // The confirm button is bound for its click alone and gets no field on the target, and its
    // handler takes no argument.
    view = Utils.findRequiredView(source, R.id.csb_sure, "method 'onViewClicked'");
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyCheckBuildFragment target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtRidgepole = null;
    target.mEtUnit = null;
    target.mEtFloor = null;
    target.mEtNum = null;
    target.mRecycler = null;
    target.mTvRidgepole = null;
    target.mTvUnit = null;
    target.mTvFloor = null;
    target.mTvNum = null;
    target.mTVBorrowTip = null;

    // Removing the listeners drops the anonymous listeners' references to the target, so the views
    // no longer keep the fragment reachable.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131297296.setOnClickListener(null);
    view2131297296 = null;
    view2131297307.setOnClickListener(null);
    view2131297307 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
  }
}
