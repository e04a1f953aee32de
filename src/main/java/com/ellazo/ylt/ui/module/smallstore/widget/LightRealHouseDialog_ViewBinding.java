/*
 * Wires LightRealHouseDialog's two button views to its giveUpOffer and repetitionOffer handlers
 * and removes that wiring on unbind. No dialog fields are set. The two view references are kept
 * only so unbind can detach the click listeners, and a second unbind throws IllegalStateException.
 */
package com.ellazo.ylt.ui.module.smallstore.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class LightRealHouseDialog_ViewBinding implements Unbinder {
  private LightRealHouseDialog target;

  private View view7f0916c8;

  private View view7f0910b9;

  @UiThread
  public LightRealHouseDialog_ViewBinding(LightRealHouseDialog target) {
    // The decor view is the search root, so both buttons are found anywhere in the dialog's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LightRealHouseDialog_ViewBinding(final LightRealHouseDialog target, View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks this id, with the description naming the handler method.
    view = Utils.findRequiredView(source, R.id.tv_go_light_house, "method 'giveUpOffer'");
    view7f0916c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.giveUpOffer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_light, "method 'repetitionOffer'");
    view7f0910b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.repetitionOffer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views means a repeated call stops at the check above instead of
    // dereferencing null view fields.
    target = null;

    view7f0916c8.setOnClickListener(null);
    view7f0916c8 = null;
    view7f0910b9.setOnClickListener(null);
    view7f0910b9 = null;
  }
}
