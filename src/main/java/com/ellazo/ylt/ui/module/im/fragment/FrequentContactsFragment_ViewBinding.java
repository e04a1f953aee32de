// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.im.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title text and list of a FrequentContactsFragment to views found in the given source
 * view, and clears them again on unbind.
 */
public class FrequentContactsFragment_ViewBinding implements Unbinder {
  private FrequentContactsFragment target;

  @UiThread
  public FrequentContactsFragment_ViewBinding(FrequentContactsFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or its view is of another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrequentContactsFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecycleView = null;
  }
}
