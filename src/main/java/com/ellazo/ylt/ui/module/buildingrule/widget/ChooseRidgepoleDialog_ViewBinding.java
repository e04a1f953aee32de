/*
 * Connects the dialog's title, person and grid views to its fields and its cancel button to
 * onViewClicked. The one-argument constructor searches the dialog window's decor view, while the
 * two-argument one accepts any root view. Each lookup throws if the id is missing or has the wrong
 * view type. unbind clears the fields and the click listener and works only once.
 */
package com.ellazo.ylt.ui.module.buildingrule.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class ChooseRidgepoleDialog_ViewBinding implements Unbinder {
  private ChooseRidgepoleDialog target;

  private View tvCancelView;

  @UiThread
  public ChooseRidgepoleDialog_ViewBinding(ChooseRidgepoleDialog target) {
    // The decor view is the window's root, so every view set as the dialog's content can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseRidgepoleDialog_ViewBinding(final ChooseRidgepoleDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitile = Utils.findRequiredViewAsType(source, R.id.tv_titile, "field 'mTvTitile'", TextView.class);
    target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'mTvPerson'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    // Kept so unbind can remove the listener later.
    tvCancelView = view;
    // The debouncing listener stops a burst of rapid taps from calling onViewClicked several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseRidgepoleDialog target = this.target;
    // target is set to null below, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitile = null;
    target.mTvPerson = null;
    target.mRecycler = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
