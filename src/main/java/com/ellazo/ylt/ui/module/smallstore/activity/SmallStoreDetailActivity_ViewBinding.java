// Generated code from Butter Knife. Do not modify!
package com.ellazo.ylt.ui.module.smallstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellazo.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires SmallStoreDetailActivity's four TextView fields and its two click handlers to views found
 * under a root view, and undoes all of it in unbind.
 */
public class SmallStoreDetailActivity_ViewBinding implements Unbinder {
  private SmallStoreDetailActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View view2131296734;

  private View view2131296733;

  @UiThread
  public SmallStoreDetailActivity_ViewBinding(SmallStoreDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmallStoreDetailActivity_ViewBinding(final SmallStoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent or the view is of
    // another type.
    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    target.mTvHouseIntro = Utils.findRequiredViewAsType(source, R.id.tv_house_intro, "field 'mTvHouseIntro'", TextView.class);
    target.mTvDeclaration = Utils.findRequiredViewAsType(source, R.id.tv_declaration, "field 'mTvDeclaration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_light_up, "field 'mTvLightUp' and method 'clickLightUp'");
    target.mTvLightUp = Utils.castView(view, R.id.tv_light_up, "field 'mTvLightUp'", TextView.class);
    view2131296734 = view;
    // The debouncing listener ignores further clicks until the main thread runs its next posted
    // task, so a double tap calls clickLightUp only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLightUp();
      }
    });
    // This view has a click handler but no field.
    view = Utils.findRequiredView(source, R.id.tv_change_declaration, "method 'clickChangeDeclaration'");
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChangeDeclaration();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallStoreDetailActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHouseTitle = null;
    target.mTvHouseIntro = null;
    target.mTvDeclaration = null;
    target.mTvLightUp = null;

    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
  }
}
