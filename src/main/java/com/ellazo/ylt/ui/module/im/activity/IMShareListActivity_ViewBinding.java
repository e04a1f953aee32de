/*
 * Binds the share list screen's RecyclerView and contacts link to the activity's fields, and
 * routes clicks on the link to AddressBook(). unbind() clears the two fields and the click
 * listener, and may be called only once; a second call throws IllegalStateException.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class IMShareListActivity_ViewBinding implements Unbinder {
  private IMShareListActivity target;

  /**
   * Keeps the contacts view so unbind() can remove its click listener without a new lookup.
   */
  private View view2131300605;

  @UiThread
  public IMShareListActivity_ViewBinding(IMShareListActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMShareListActivity_ViewBinding(final IMShareListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_contacts, "field 'mTvContact' and method 'AddressBook'");
    target.mTvContact = Utils.castView(view, R.id.tv_contacts, "field 'mTvContact'", TextView.class);
    view2131300605 = view;
    // Repeated clicks that land before the next frame are dropped, so one quick double tap calls
    // AddressBook() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddressBook();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IMShareListActivity target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mTvContact = null;

    view2131300605.setOnClickListener(null);
    view2131300605 = null;
  }
}
