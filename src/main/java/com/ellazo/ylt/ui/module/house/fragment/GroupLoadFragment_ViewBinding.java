/*
 * Binds the loan-calculator views of a GroupLoadFragment through ButterKnife. The constructor
 * looks up each required view in the source layout, stores it in the fragment's fields, and
 * attaches text watchers and click listeners that forward events to fragment methods. Four edit
 * boxes report each finished edit to a matching fragment handler, two text views are only
 * assigned, and three clickable views trigger calculation or rate selection. The binding keeps its
 * own reference to every view that received a listener, so unbind can detach those listeners
 * later. Unbind may be called only once, and after it the fragment's bound fields are null.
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

public class GroupLoadFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and callbacks; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private GroupLoadFragment target;

  /**
   * Each view and watcher pair below is kept only so unbind can remove exactly the watcher that
   * was added to that view.
   */
  private View loanTotalEditextView;

  private TextWatcher loanTotalEditextWatcher;

  private View fundsLoanTotalEditTextView;

  private TextWatcher fundsLoanTotalEditTextWatcher;

  private View businessLoanTotalEdittextView;

  private TextWatcher businessLoanTotalEdittextWatcher;

  private View loanYearEditTextView;

  private TextWatcher loanYearEditTextWatcher;

  /**
   * Clickable views kept only so unbind can clear their click listeners; they are not exposed as
   * fragment fields.
   */
  private View btnShowLoanRateView;

  private View providentFundRateView;

  private View providentBusinessRateView;

  @UiThread
  public GroupLoadFragment_ViewBinding(final GroupLoadFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // its message; castView then checks that the view really is an EditText.
    view = Utils.findRequiredView(source, R.id.loan_total_edittext, "field 'loanTotalEditext' and method 'loanTotalEdittext'");
    target.loanTotalEditext = Utils.castView(view, R.id.loan_total_edittext, "field 'loanTotalEditext'", EditText.class);
    loanTotalEditextView = view;
    // Only afterTextChanged is forwarded, so the fragment sees each edit after it has been
    // applied, and it receives the view's Editable.
    loanTotalEditextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.loanTotalEdittext(p0);
      }
    };
    ((TextView) view).addTextChangedListener(loanTotalEditextWatcher);
    view = Utils.findRequiredView(source, R.id.funds_loan_total_edittext, "field 'fundsLoanTotalEditText' and method 'fundsLoanTotalEdittext'");
    target.fundsLoanTotalEditText = Utils.castView(view, R.id.funds_loan_total_edittext, "field 'fundsLoanTotalEditText'", EditText.class);
    fundsLoanTotalEditTextView = view;
    fundsLoanTotalEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.fundsLoanTotalEdittext(p0);
      }
    };
    ((TextView) view).addTextChangedListener(fundsLoanTotalEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.business_loan_total_edittext, "field 'businessLoanTotalEdittext' and method 'businessLoanTotalEdittext'");
    target.businessLoanTotalEdittext = Utils.castView(view, R.id.business_loan_total_edittext, "field 'businessLoanTotalEdittext'", EditText.class);
    businessLoanTotalEdittextView = view;
    businessLoanTotalEdittextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.businessLoanTotalEdittext(p0);
      }
    };
    ((TextView) view).addTextChangedListener(businessLoanTotalEdittextWatcher);
    view = Utils.findRequiredView(source, R.id.loan_year_edittext, "field 'loanYearEditText' and method 'loanYearEdittext'");
    target.loanYearEditText = Utils.castView(view, R.id.loan_year_edittext, "field 'loanYearEditText'", EditText.class);
    loanYearEditTextView = view;
    loanYearEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.loanYearEdittext(p0);
      }
    };
    ((TextView) view).addTextChangedListener(loanYearEditTextWatcher);
    // These two text views only display values, so no listener is attached and no view reference
    // is kept for unbind.
    target.showFundsRateType = Utils.findRequiredViewAsType(source, R.id.show_funds_rate_type, "field 'showFundsRateType'", TextView.class);
    target.showBusinessRate = Utils.findRequiredViewAsType(source, R.id.tv_show_business_rate_type, "field 'showBusinessRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_show_loan_rate_view, "method 'clickStartCalculate'");
    btnShowLoanRateView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartCalculate();
      }
    });
    view = Utils.findRequiredView(source, R.id.provident_fund_rate_view, "method 'providentFundRateView'");
    providentFundRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.providentFundRateView();
      }
    });
    view = Utils.findRequiredView(source, R.id.provident_business_rate_view, "method 'reservedFundsRateView'");
    providentBusinessRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reservedFundsRateView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupLoadFragment target = this.target;
    // A second call finds target already null and fails here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are cleared first, so the fragment no longer holds views once its view
    // hierarchy is gone.
    target.loanTotalEditext = null;
    target.fundsLoanTotalEditText = null;
    target.businessLoanTotalEdittext = null;
    target.loanYearEditText = null;
    target.showFundsRateType = null;
    target.showBusinessRate = null;

    ((TextView) loanTotalEditextView).removeTextChangedListener(loanTotalEditextWatcher);
    // With the watcher detached, the edit box can no longer call back into the fragment; both
    // references are then dropped.
    loanTotalEditextWatcher = null;
    loanTotalEditextView = null;
    ((TextView) fundsLoanTotalEditTextView).removeTextChangedListener(fundsLoanTotalEditTextWatcher);
    fundsLoanTotalEditTextWatcher = null;
    fundsLoanTotalEditTextView = null;
    ((TextView) businessLoanTotalEdittextView).removeTextChangedListener(businessLoanTotalEdittextWatcher);
    businessLoanTotalEdittextWatcher = null;
    businessLoanTotalEdittextView = null;
    ((TextView) loanYearEditTextView).removeTextChangedListener(loanYearEditTextWatcher);
    loanYearEditTextWatcher = null;
    loanYearEditTextView = null;

    // Passing null removes the click listener, so the view no longer references an anonymous
    // listener that captures the fragment.
    btnShowLoanRateView.setOnClickListener(null);
    btnShowLoanRateView = null;
    providentFundRateView.setOnClickListener(null);
    providentFundRateView = null;
    providentBusinessRateView.setOnClickListener(null);
    providentBusinessRateView = null;
  }
}
