/*
 * Wires AuthenticationGuideDialog's tv_cancel_prompt view to giveUpOffer through a debouncing
 * listener and binds no fields. unbind detaches the listener and throws if it runs twice.
 */
package com.ellazo.ylt.ui.module.member.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class AuthenticationGuideDialog_ViewBinding implements Unbinder {
  private AuthenticationGuideDialog target;

  private View view2131300467;

  @UiThread
  public AuthenticationGuideDialog_ViewBinding(AuthenticationGuideDialog target) {
    // Searches the decor view, which already holds the content the dialog set in its constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationGuideDialog_ViewBinding(final AuthenticationGuideDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_cancel_prompt, "method 'giveUpOffer'");
    view2131300467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giveUpOffer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131300467.setOnClickListener(null);
    view2131300467 = null;
  }
}
