// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.im.activity;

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
 * Butter Knife binding that fills the title and list fields; no listeners are bound, so unbind
 * only clears fields.
 */
public class SelectOrgDialogActivity_ViewBinding implements Unbinder {
  private SelectOrgDialogActivity target;

  @UiThread
  public SelectOrgDialogActivity_ViewBinding(SelectOrgDialogActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOrgDialogActivity_ViewBinding(SelectOrgDialogActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is absent from the
    // layout.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOrgDialogActivity target = this.target;
    // target doubles as the bound flag: the first unbind clears it, and any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
  }
}
