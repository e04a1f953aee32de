/*
 * Binds HiddenCallPhoneFragment's title, cancel button, divider and menu list through ButterKnife,
 * and routes cancel-button clicks to the fragment's close method. The cancel button is kept
 * separately so unbind can remove its click listener after clearing the fragment's fields. Unbind
 * may run only once.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class HiddenCallPhoneFragment_ViewBinding implements Unbinder {
  private HiddenCallPhoneFragment target;

  private View btnCancelView;

  @UiThread
  public HiddenCallPhoneFragment_ViewBinding(final HiddenCallPhoneFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'mTvTitle'", TextView.class);
    // The cancel button is both a field and a click target, so it is looked up once and then cast
    // to Button, which fails if the layout uses another view type.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'close'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The divider is bound as a plain View, so any view type is accepted.
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mRecycleBottomMenu = Utils.findRequiredViewAsType(source, R.id.recycler_bottom_menu, "field 'mRecycleBottomMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenCallPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBtnCancel = null;
    target.mViewDivider = null;
    target.mRecycleBottomMenu = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
