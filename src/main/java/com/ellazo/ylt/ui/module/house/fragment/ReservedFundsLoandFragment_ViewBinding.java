/*
 * Binds the views of a ReservedFundsLoandFragment to its fields. It forwards edits to the years
 * field to changeYears and wires the calculate button and the rate row to their click handlers.
 * unbind removes the text watcher and both click listeners, clears the fields and throws if it is
 * called twice.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;

public class ReservedFundsLoandFragment_ViewBinding implements Unbinder {
  private ReservedFundsLoandFragment target;

  private View view2131298880;

  /**
   * This exact watcher instance is kept because removeTextChangedListener needs the same object
   * that was added.
   */
  private TextWatcher view2131298880TextWatcher;

  private View view2131296471;

  private View view2131299528;

  @UiThread
  public ReservedFundsLoandFragment_ViewBinding(final ReservedFundsLoandFragment target,
      View source) {
    this.target = target;

    View view;
    target.loanTotalEditext = Utils.findRequiredViewAsType(source, R.id.loan_total_editext, "field 'loanTotalEditext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.loan_year_edittext, "field 'loanYearEdittext' and method 'changeYears'");
    target.loanYearEdittext = Utils.castView(view, R.id.loan_year_edittext, "field 'loanYearEdittext'", EditText.class);
    view2131298880 = view;
    // Only afterTextChanged forwards, so changeYears sees the final text, including any "30" it
    // sets itself.
    view2131298880TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.changeYears(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view2131298880TextWatcher);
    target.showLoanRateView = Utils.findRequiredViewAsType(source, R.id.tv_show_loan_rate_view, "field 'showLoanRateView'", TextView.class);
    // The calculate button and the rate row are bound only for clicks, with no field on the
    // target.
    view = Utils.findRequiredView(source, R.id.bt_show_loan_rate_view, "method 'clickStartCalculate'");
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickStartCalculate();
      }
    });
    view = Utils.findRequiredView(source, R.id.reserved_funds_rate_view, "method 'clickGetReserverFundRate'");
    view2131299528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickGetReserverFundRate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservedFundsLoandFragment target = this.target;
    // A repeated unbind stops here before it touches view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners are detached, and both steps use the local copy of
    // target taken above.
    target.loanTotalEditext = null;
    target.loanYearEdittext = null;
    target.showLoanRateView = null;

    ((TextView) view2131298880).removeTextChangedListener(view2131298880TextWatcher);
    view2131298880TextWatcher = null;
    view2131298880 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131299528.setOnClickListener(null);
    view2131299528 = null;
  }
}
