/*
 * Connects PropertySearchUserWindow's RecyclerView and its close view to the popup's content view,
 * and detaches them in unbind.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class PropertySearchUserWindow_ViewBinding implements Unbinder {
  private PropertySearchUserWindow target;

  private View view2131302392;

  @UiThread
  public PropertySearchUserWindow_ViewBinding(final PropertySearchUserWindow target, View source) {
    this.target = target;

    View view;
    // The inflated layout must contain a RecyclerView with this id, or binding throws.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view, "method 'close'");
    view2131302392 = view;
    // A click on the view goes to close(). The debouncing listener ignores a click that comes
    // right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertySearchUserWindow target = this.target;
    // unbind may be called only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;

    view2131302392.setOnClickListener(null);
    view2131302392 = null;
  }
}
