/*
 * Binds the bid error dialog's three text views to its fields and the retry view's clicks to
 * repetitionOffer, then clears them all on unbind. The retry view is both a field and a click
 * target, so it is found once and then cast for the field.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class BidPriceExceptionDialog_ViewBinding implements Unbinder {
  private BidPriceExceptionDialog target;

  private View view2131301721;

  @UiThread
  public BidPriceExceptionDialog_ViewBinding(BidPriceExceptionDialog target) {
    // The binding is made from the dialog's constructor after setContentView, so the decor view
    // already holds the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidPriceExceptionDialog_ViewBinding(final BidPriceExceptionDialog target, View source) {
    this.target = target;

    View view;
    target.mResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_bid_price_result_title, "field 'mResultTitle'", TextView.class);
    target.mTvShowErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_error_msg, "field 'mTvShowErrorMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_repetition_offer, "field 'mTvRepetitionOffer' and method 'repetitionOffer'");
    target.mTvRepetitionOffer = Utils.castView(view, R.id.tv_repetition_offer, "field 'mTvRepetitionOffer'", TextView.class);
    view2131301721 = view;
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
    BidPriceExceptionDialog target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and the stored listener removes the links from the dialog to its views
    // and from the view back to the dialog.
    target.mResultTitle = null;
    target.mTvShowErrorMsg = null;
    target.mTvRepetitionOffer = null;

    view2131301721.setOnClickListener(null);
    view2131301721 = null;
  }
}
