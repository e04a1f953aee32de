/*
 * Connects AssessScopeDialog's back button, title and list fields to the layout, and wires the
 * back button to onViewClicked through a debouncing listener. unbind clears the fields, detaches
 * the listener and can run only once.
 */
package com.ellazo.ylt.ui.module.member.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class AssessScopeDialog_ViewBinding implements Unbinder {
  private AssessScopeDialog target;

  private View view2131297711;

  @UiThread
  public AssessScopeDialog_ViewBinding(AssessScopeDialog target) {
    // Searches the decor view, so the content view must be set first, as onCreate does before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessScopeDialog_ViewBinding(final AssessScopeDialog target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click target, so it is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    view2131297711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessScopeDialog target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;

    view2131297711.setOnClickListener(null);
    view2131297711 = null;
  }
}
