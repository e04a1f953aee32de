/*
 * Binds four views of CustomerExclusiveEntrustFragment's layout to its fields and routes their
 * clicks to its handlers: the location, type-and-fitment and price labels, and the submit button.
 * Each view is looked up once, cast to its field type, stored both in the fragment and in a
 * private field here, and given a debounced listener. unbind clears the fragment's fields and the
 * listeners, and it throws if it runs twice.
 */
package com.ellazo.ylt.ui.module.entrust.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class CustomerExclusiveEntrustFragment_ViewBinding implements Unbinder {
  private CustomerExclusiveEntrustFragment target;

  /**
   * These private view fields are kept only for unbind, so the listeners can still be removed
   * after the fragment's fields are nulled.
   */
  private View view7f090089;

  private View view7f0901b0;

  private View view7f090087;

  private View view7f090050;

  @UiThread
  public CustomerExclusiveEntrustFragment_ViewBinding(final CustomerExclusiveEntrustFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then throws if the view is not a
    // TextView. The description strings appear only in those error messages.
    view = Utils.findRequiredView(source, R.id.tv_house_location, "field 'mTvHouseLocation' and method 'clickHouseLocaton'");
    target.mTvHouseLocation = Utils.castView(view, R.id.tv_house_location, "field 'mTvHouseLocation'", TextView.class);
    view7f090089 = view;
    // Debouncing keeps a fast double tap from calling a handler twice. On the submit button, that
    // would otherwise forward two submit clicks to the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHouseLocaton();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_type_and_fitment, "field 'mTvHouseTypeAndFitment' and method 'clickHouseTypeAndFitment'");
    target.mTvHouseTypeAndFitment = Utils.castView(view, R.id.tv_house_type_and_fitment, "field 'mTvHouseTypeAndFitment'", TextView.class);
    view7f0901b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHouseTypeAndFitment();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_price, "field 'mTvHousePrice' and method 'clickHousePrice'");
    target.mTvHousePrice = Utils.castView(view, R.id.tv_house_price, "field 'mTvHousePrice'", TextView.class);
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHousePrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'clickSubmitBtn'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view7f090050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmitBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerExclusiveEntrustFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHouseLocation = null;
    target.mTvHouseTypeAndFitment = null;
    target.mTvHousePrice = null;
    target.mBtnSubmit = null;

    // Removing each listener drops the anonymous class's reference to the fragment, which the view
    // would otherwise keep holding.
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
    view7f0901b0.setOnClickListener(null);
    view7f0901b0 = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
    view7f090050.setOnClickListener(null);
    view7f090050 = null;
  }
}
