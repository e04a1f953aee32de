/*
 * Binds HouseFaFunListDialog's two buttons in the way ButterKnife does. It finds each required
 * view by id, stores it in the dialog's field and sends its clicks to clickAll or clickContract.
 * It keeps references to the two views so unbind can remove their listeners exactly once.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class HouseFaFunListDialog_ViewBinding implements Unbinder {
  private HouseFaFunListDialog target;

  private View btnPublish;

  private View btnNotPublish;

  @UiThread
  public HouseFaFunListDialog_ViewBinding(HouseFaFunListDialog target) {
    // Uses the window's decor view as the root, so the content must already be set or the required
    // views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseFaFunListDialog_ViewBinding(final HouseFaFunListDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the text passed in names the field and method for the error.
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'mBtnPublish' and method 'clickAll'");
    target.mBtnPublish = Utils.castView(view, R.id.btn_publish, "field 'mBtnPublish'", Button.class);
    btnPublish = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAll(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_not_publish, "field 'mBtnNotPublish' and method 'clickContract'");
    target.mBtnNotPublish = Utils.castView(view, R.id.btn_not_publish, "field 'mBtnNotPublish'", Button.class);
    btnNotPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContract(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseFaFunListDialog target = this.target;
    // Only one unbind is allowed; a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnPublish = null;
    target.mBtnNotPublish = null;

    // Click listeners come off the saved views so they no longer call into the dialog.
    btnPublish.setOnClickListener(null);
    btnPublish = null;
    btnNotPublish.setOnClickListener(null);
    btnNotPublish = null;
  }
}
