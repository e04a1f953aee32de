/*
 * Binds the bid result dialog's six views to its fields and three clickable views to its success,
 * give-up and retry handlers, all searched from the dialog window's decor view. unbind clears
 * every field, detaches every listener and may run only once. The success button is both a field
 * and a click target, so it is found once and cast for the field, while the give-up and retry
 * views are kept only here for detaching.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class BidPriceResultDialog_ViewBinding implements Unbinder {
  private BidPriceResultDialog target;

  private View view2131300362;

  private View view2131300916;

  private View view2131301721;

  @UiThread
  public BidPriceResultDialog_ViewBinding(BidPriceResultDialog target) {
    // The binding is made from init() after setContentView, so the decor view already holds the
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidPriceResultDialog_ViewBinding(final BidPriceResultDialog target, View source) {
    this.target = target;

    View view;
    target.bidPriceResultPic = Utils.findRequiredViewAsType(source, R.id.iv_bid_price_result_pic, "field 'bidPriceResultPic'", ImageView.class);
    target.bidPriceResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_bid_price_result_title, "field 'bidPriceResultTitle'", TextView.class);
    target.bidPriceResultPrompt = Utils.findRequiredViewAsType(source, R.id.tv_bid_price_result_prompt, "field 'bidPriceResultPrompt'", TextView.class);
    // A required lookup throws if the layout lacks the view; the quoted text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_bid_price_sucess_button, "field 'bidPriceSucceedButton' and method 'bidPriceSuccessButton'");
    target.bidPriceSucceedButton = Utils.castView(view, R.id.tv_bid_price_sucess_button, "field 'bidPriceSucceedButton'", TextView.class);
    view2131300362 = view;
    // Debouncing merges rapid taps into one call, so the retry callback, for instance, is not
    // fired twice from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidPriceSuccessButton();
      }
    });
    target.bidPriceFilure = Utils.findRequiredViewAsType(source, R.id.ll_bid_price_failure, "field 'bidPriceFilure'", LinearLayout.class);
    target.mTvShowBidpriceTime = Utils.findRequiredViewAsType(source, R.id.tv_show_bidprice_time, "field 'mTvShowBidpriceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_give_up_offer, "method 'giveUpOffer'");
    view2131300916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giveUpOffer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repetition_offer, "method 'repetitionOffer'");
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
    BidPriceResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bidPriceResultPic = null;
    target.bidPriceResultTitle = null;
    target.bidPriceResultPrompt = null;
    target.bidPriceSucceedButton = null;
    target.bidPriceFilure = null;
    target.mTvShowBidpriceTime = null;

    // Detaching the listeners drops the anonymous classes' hold on the dialog, which they capture
    // as target.
    view2131300362.setOnClickListener(null);
    view2131300362 = null;
    view2131300916.setOnClickListener(null);
    view2131300916 = null;
    view2131301721.setOnClickListener(null);
    view2131301721 = null;
  }
}
