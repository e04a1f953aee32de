/*
 * Binds the toolbar title, confirm text, section chooser and business hint of a
 * ChooseRegionSectionActivity, and routes confirm clicks to its onViewClicked. The one-argument
 * constructor uses the window's decor view as the lookup source. unbind clears the fields and
 * detaches the click listener, and may run only once.
 */
package com.ellazo.ylt.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.house.widget.ChooseSectionsView;

public class ChooseRegionSectionActivity_ViewBinding implements Unbinder {
  private ChooseRegionSectionActivity target;

  private View view2131300583;

  @UiThread
  public ChooseRegionSectionActivity_ViewBinding(ChooseRegionSectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseRegionSectionActivity_ViewBinding(final ChooseRegionSectionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has another type;
    // the description string goes into that message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view2131300583 = view;
    // The debouncing listener ignores a click arriving while an earlier one is still being
    // handled, so a double tap confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mChooseSectionsView = Utils.findRequiredViewAsType(source, R.id.choose_sections, "field 'mChooseSectionsView'", ChooseSectionsView.class);
    target.mTvBusinessHint = Utils.findRequiredViewAsType(source, R.id.tv_business_hint, "field 'mTvBusinessHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseRegionSectionActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mTvConfirm = null;
    target.mChooseSectionsView = null;
    target.mTvBusinessHint = null;

    view2131300583.setOnClickListener(null);
    view2131300583 = null;
  }
}
