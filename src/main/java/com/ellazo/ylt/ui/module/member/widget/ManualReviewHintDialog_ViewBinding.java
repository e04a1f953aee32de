/*
 * Wires ManualReviewHintDialog's single button, tv_repetition_offer, to its repetitionOffer method
 * through a debounced click listener, and removes that listener on unbind. The button is bound
 * only for its method, so the dialog has no view fields to clear. unbind may run once.
 */
package com.ellazo.ylt.ui.module.member.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class ManualReviewHintDialog_ViewBinding implements Unbinder {
  private ManualReviewHintDialog target;

  private View repetitionOfferView;

  @UiThread
  public ManualReviewHintDialog_ViewBinding(ManualReviewHintDialog target) {
    // This form searches the dialog window's decor view, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManualReviewHintDialog_ViewBinding(final ManualReviewHintDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_repetition_offer, "method 'repetitionOffer'");
    repetitionOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repetitionOffer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualReviewHintDialog target = this.target;
    // A null target means unbind already ran, so the second call throws instead of touching the
    // cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    repetitionOfferView.setOnClickListener(null);
    repetitionOfferView = null;
  }
}
