/*
 * Collects the inputs of a combined loan and passes them to CommercialLoanPresenter as a
 * LOAN_GROUP calculation. Typing a total or a provident-fund amount reruns splitLoan, which writes
 * their difference into the commercial field. Typing years reruns showRates, which labels each
 * part's rate from rate(part). A rate picker asks the presenter for options, which come back
 * through showRateData into the dialog; the pick returns in clickItemBusinessRate and updates
 * mRates and mTyped. The presenter answers a calculation through changView, which opens the result
 * screen, or through errorMessagePrompt.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.MortgageRequestModel;
import com.ellazo.ylt.model.entity.MortgageResultModel;
import com.ellazo.ylt.model.entity.SelectDataTypeModel;
import com.ellazo.ylt.ui.module.house.activity.MortgageCalculatorResultActivity;
import com.ellazo.ylt.ui.module.house.presenter.CommercialLoanPresenter;
import com.ellazo.ylt.ui.module.house.presenter.MortgageCalculatorContract;
import com.ellazo.ylt.ui.module.house.widget.BusinessLoanDialog;
import com.ellazo.ylt.utils.NumberUtil;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * A loan made of a provident-fund part and a commercial part (组合贷): the total and the
 * provident-fund part give the commercial part; each part has its rate, a multiple of its base
 * rate (which depends on the years) or a rate typed in.
 */
public class GroupLoadFragment extends FrameFragment implements MortgageCalculatorContract.View,
        BusinessLoanDialog.BusinessLoanDialogInterface {
    @BindView(R.id.loan_total_edittext)
    EditText loanTotalEditext;
    @BindView(R.id.funds_loan_total_edittext)
    EditText fundsLoanTotalEditText;
    @BindView(R.id.business_loan_total_edittext)
    EditText businessLoanTotalEdittext;
    @BindView(R.id.loan_year_edittext)
    EditText loanYearEditText;
    @BindView(R.id.show_funds_rate_type)
    TextView showFundsRateType;
    @BindView(R.id.tv_show_business_rate_type)
    TextView showBusinessRate;

    @Inject
    @Presenter
    CommercialLoanPresenter commercialLoanPresenter;

    /**
     * Created in onViewCreated and reused for both parts' rate picks; the loanType passed along
     * tells which part a pick is for.
     */
    private BusinessLoanDialog mRateDialog;
    /** Each part's rate: a multiple of its base rate, or (typed) the rate itself. */
    private final double[] mRates = {1, 1};
    /**
     * True when a part's rate was typed in, so mRates holds the percent itself and rate() skips
     * the base-rate multiply; both start false, so each part starts at 1 times its base.
     */
    private final boolean[] mTyped = new boolean[2];

    public static GroupLoadFragment newInstance() {
        return new GroupLoadFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_load, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRateDialog = new BusinessLoanDialog(getContext());
        mRateDialog.setBusinessLoanDialogInterface(this);
        // Shows the labels at once. With the years field empty, years() is 0, so both parts use
        // their base for 5 years or less: 2.75% and 4.75%.
        showRates();
    }

    @OnTextChanged(value = R.id.loan_total_edittext, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void loanTotalEdittext(Editable editable) {
        // A cleared total also clears the commercial part, because splitLoan leaves that field
        // alone when the total is empty.
        if (TextUtils.isEmpty(editable)) {
            businessLoanTotalEdittext.setText("");
        }
        splitLoan();
    }

    @OnTextChanged(value = R.id.funds_loan_total_edittext, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void fundsLoanTotalEdittext(Editable editable) {
        splitLoan();
    }

    @OnTextChanged(value = R.id.business_loan_total_edittext, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void businessLoanTotalEdittext(Editable editable) {
    }

    /**
     * Years above 30 become 30; the rates follow the years.
     */
    @OnTextChanged(value = R.id.loan_year_edittext, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void loanYearEdittext(Editable editable) {
        // Writing "30" back fires this callback again with 30, which passes the check and calls
        // showRates, so returning here avoids a second update. For example, typing 35 becomes 30.
        if (!TextUtils.isEmpty(editable) && Integer.parseInt(editable.toString()) > 30) {
            editable.replace(0, editable.length(), "30");
            return;
        }
        showRates();
    }

    /**
     * Commercial part = total minus provident fund; for example, 100 and 60 give 40.0, passed
     * through NumberUtil.rvZeroAndDot. If the funds field is empty or exceeds the total, the
     * commercial field is cleared; with an empty total it is left as is. Text that is not a number
     * also clears it.
     */
    private void splitLoan() {
        String total = loanTotalEditext.getText().toString().trim();
        String funds = fundsLoanTotalEditText.getText().toString().trim();
        try {
            if (!TextUtils.isEmpty(total) && !TextUtils.isEmpty(funds) && Double.parseDouble(total) >= Double.parseDouble(funds)) {
                businessLoanTotalEdittext.setText(NumberUtil.rvZeroAndDot(String.valueOf(Double.parseDouble(total) - Double.parseDouble(funds))));
            } else if (!TextUtils.isEmpty(total)) {
                businessLoanTotalEdittext.setText("");
            }
        } catch (NumberFormatException e) {
            businessLoanTotalEdittext.setText("");
        }
    }

    private int years() {
        String years = loanYearEditText.getText().toString().trim();
        // An empty field counts as 0 years, which rate() treats as the case of 5 years or less.
        return TextUtils.isEmpty(years) ? 0 : Integer.parseInt(years);
    }

    /** The rate of a part (0: provident fund, 1: commercial) in percent. */
    private String rate(int part) {
        if (mTyped[part]) {
            // A typed rate is already the percent, so it is only formatted to two places.
            return String.format(Locale.getDefault(), "%.2f", mRates[part]);
        }
        // Base rates in percent: provident fund 2.75 up to 5 years and 3.25 above; commercial 4.75
        // up to 5 years and 4.9 above. For example, 20 years and a 1.1 multiple on the commercial
        // part give 4.9 × 1.1 = 5.39.
        double base = part == 0 ? (years() <= 5 ? 2.75 : 3.25) : (years() <= 5 ? 4.75 : 4.9);
        return String.format(Locale.getDefault(), "%.2f", base * mRates[part]);
    }

    private void showRates() {
        showFundsRateType.setText("公积金利率（" + rate(0) + "%）");
        showBusinessRate.setText("商贷利率（" + rate(1) + "%）");
    }

    @OnClick(R.id.bt_show_loan_rate_view)
    void clickStartCalculate() {
        MortgageRequestModel request = new MortgageRequestModel();
        // Amounts are sent as typed text, and the rates as the same strings the labels show, so
        // the calculation uses exactly the displayed rates.
        request.setReservedTotalLoan(fundsLoanTotalEditText.getText().toString().trim());
        request.setReservedRate(rate(0));
        request.setBusinessTotalLoan(businessLoanTotalEdittext.getText().toString().trim());
        request.setBusinessRate(rate(1));
        request.setMortgageYears(years());
        commercialLoanPresenter.calculatorAction(CommercialLoanPresenter.LOAN_GROUP, request);
    }

    @OnClick(R.id.provident_fund_rate_view)
    void providentFundRateView() {
        // Asks for the provident-fund rate options; they arrive in showRateData.
        commercialLoanPresenter.capsulationRateData(CommercialLoanPresenter.LOAN_RESERVED_FUNDS);
    }

    @OnClick(R.id.provident_business_rate_view)
    void reservedFundsRateView() {
        // Asks for the commercial (LOAN_BUSINESS) rate options.
        commercialLoanPresenter.capsulationRateData(CommercialLoanPresenter.LOAN_BUSINESS);
    }

    @Override
    public void showRateData(int loanType, List<SelectDataTypeModel> options) {
        mRateDialog.flushRateDatas(loanType, options);
        mRateDialog.show();
    }

    @Override
    public void clickItemBusinessRate(int loanType, MortgageResultModel picked) {
        // Any loanType other than LOAN_RESERVED_FUNDS counts as the commercial part. A pick with
        // year -1 marks a typed-in rate, stored as the percent; other picks are stored as
        // multiples of the base rate.
        int part = loanType == CommercialLoanPresenter.LOAN_RESERVED_FUNDS ? 0 : 1;
        mTyped[part] = picked.getYear() == -1;
        mRates[part] = picked.getRate();
        showRates();
    }

    @Override
    public void changView(MortgageResultModel businessLoanModel, MortgageResultModel reservedLoanModel) {
        startActivity(MortgageCalculatorResultActivity.navigateToCalculatorResult(getContext(), businessLoanModel, reservedLoanModel));
    }

    @Override
    public void errorMessagePrompt(String error) {
        toast(error);
    }
}
